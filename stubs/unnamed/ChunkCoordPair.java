// Stand-in for Minecraft 1.5.2's ChunkCoordPair: a chunk's position.
package unnamed;

public class ChunkCoordPair
{
    public final int chunkXPos;
    public final int chunkZPos;

    public ChunkCoordPair(int par1, int par2)
    {
        this.chunkXPos = par1;
        this.chunkZPos = par2;
    }

    public boolean equals(Object par1Obj)
    {
        return par1Obj instanceof ChunkCoordPair && ((ChunkCoordPair) par1Obj).chunkXPos == this.chunkXPos && ((ChunkCoordPair) par1Obj).chunkZPos == this.chunkZPos;
    }

    public int hashCode()
    {
        return this.chunkXPos * 31 + this.chunkZPos;
    }
}
