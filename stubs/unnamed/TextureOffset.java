// Stand-in for Minecraft 1.5.2's TextureOffset: where a named model box's texture starts.
package unnamed;

public class TextureOffset
{
    public final int textureOffsetX;
    public final int textureOffsetY;

    public TextureOffset(int par1, int par2)
    {
        this.textureOffsetX = par1;
        this.textureOffsetY = par2;
    }
}
