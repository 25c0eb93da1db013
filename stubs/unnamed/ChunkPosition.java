// Stand-in for Minecraft 1.5.2's ChunkPosition: the coordinates of one block, equal to any other of the same block.
package unnamed;

public class ChunkPosition
{
    public final int x;
    public final int y;
    public final int z;

    public ChunkPosition(int par1, int par2, int par3)
    {
        this.x = par1;
        this.y = par2;
        this.z = par3;
    }

    public boolean equals(Object par1Obj)
    {
        return par1Obj instanceof ChunkPosition && ((ChunkPosition) par1Obj).x == this.x && ((ChunkPosition) par1Obj).y == this.y && ((ChunkPosition) par1Obj).z == this.z;
    }

    public int hashCode()
    {
        return this.x * 8976890 + this.y * 981131 + this.z;
    }
}
