// Stand-in for Minecraft 1.5.2's ChunkProviderEnd: the End's chunks, here only a floor of bedrock; populated by
// ModLoader's mods.
package unnamed;

public class ChunkProviderEnd implements IChunkProvider
{
    private final World worldObj;

    public ChunkProviderEnd(World par1World)
    {
        this.worldObj = par1World;
    }

    public Chunk provideChunk(int par1, int par2)
    {
        Chunk chunk = new Chunk(this.worldObj, par1, par2);
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                chunk.setBlockIDWithMetadata(x, 0, z, Block.bedrock.blockID, 0);
            }
        }
        chunk.isModified = false;
        return chunk;
    }

    public void populate(iy par1IChunkProvider, int par2, int par3)
    {
        ModLoader.populateChunk(par1IChunkProvider, par2, par3, this.worldObj);
    }
}
