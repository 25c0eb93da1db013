// Stand-in for Minecraft 1.5.2's ChunkCoordinates: a block position.
package unnamed;

public class ChunkCoordinates
{
    public int posX;
    public int posY;
    public int posZ;

    public ChunkCoordinates(int par1, int par2, int par3)
    {
        this.posX = par1;
        this.posY = par2;
        this.posZ = par3;
    }
}
