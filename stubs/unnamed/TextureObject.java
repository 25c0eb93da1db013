// Stand-in for Minecraft 1.5.2's ThreadDownloadImageData: a texture loaded by name.
package unnamed;

public class TextureObject
{
    public int textureName = -1;
}
