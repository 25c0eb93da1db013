// Stand-in for Minecraft 1.5.2's ChunkProviderHell: the Nether's chunks, a netherrack floor up to y 63 and a ceiling
// from y 100 to 126 between bedrock; populated by ModLoader's mods.
package unnamed;

public class ChunkProviderHell implements IChunkProvider
{
    private final World worldObj;

    /**
     * Ignores the seed, unlike Minecraft, whose Nether depends on it.
     */
    public ChunkProviderHell(World par1World, long par2)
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
                for (int y = 0; y < 128; y++)
                {
                    int id = y == 0 || y == 127 ? Block.bedrock.blockID : (y < 64 || y >= 100 ? Block.netherrack.blockID : 0);
                    chunk.setBlockIDWithMetadata(x, y, z, id, 0);
                }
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
