// Stand-in for Minecraft 1.5.2's ChunkProviderGenerate: the overworld's chunks, flat: bedrock, stone, dirt and grass at
// y 62, with puddles in the swampland, or a sand sea bed under water up to y 62 in the ocean biomes. A chunk is populated
// with eight tries of a monster room (which needs a hollow to open on), then by the biome at its south-east corner, then by
// ModLoader's mods; chunks that become ready meanwhile are populated after it, one at a time.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChunkProviderGenerate implements IChunkProvider
{
    protected final World worldObj;
    protected final Random rand;
    private final List waiting = new ArrayList();
    private boolean populating;

    /**
     * The last argument is ignored; Minecraft uses it to decide whether villages, strongholds and
     * other structures are generated.
     */
    public ChunkProviderGenerate(World par1World, long par2, boolean par4)
    {
        this.worldObj = par1World;
        this.rand = new Random(par2);
    }

    public Chunk provideChunk(int par1, int par2)
    {
        Chunk chunk = new Chunk(this.worldObj, par1, par2);
        Random puddles = new Random(this.worldObj.getSeed() + (long) par1 * 341873128712L + (long) par2 * 132897987541L);
        BiomeGenBase[] biomes = this.worldObj.provider.worldChunkManager.getBiomeGenAt(null, par1 * 16, par2 * 16, 16, 16, true);
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                boolean sea = biomes[x | z << 4] instanceof abj, puddle = biomes[x | z << 4] instanceof abn && puddles.nextInt(4) == 0;
                for (int y = 0; y <= 62; y++)
                {
                    int id = y == 0 ? Block.bedrock.blockID : (sea ? (y < 44 ? Block.stone.blockID : (y < 48 ? Block.sand.blockID : Block.waterStill.blockID))
                        : (y < 60 ? Block.stone.blockID : (y < 62 ? Block.dirt.blockID : (puddle ? Block.waterStill.blockID : Block.grass.blockID))));
                    chunk.setBlockIDWithMetadata(x, y, z, id, 0);
                }
            }
        }
        chunk.isModified = false;
        return chunk;
    }

    public void populate(iy par1IChunkProvider, int par2, int par3)
    {
        this.waiting.add(new int[] {par2, par3});
        if (this.populating)
        {
            return;
        }
        this.populating = true;
        try
        {
            while (!this.waiting.isEmpty())
            {
                int[] chunk = (int[]) this.waiting.remove(0);
                populateNow(par1IChunkProvider, chunk[0], chunk[1]);
            }
        }
        finally
        {
            this.populating = false;
        }
    }

    private void populateNow(iy par1IChunkProvider, int par2, int par3)
    {
        // Seeded straight from the chunk's position, unlike Minecraft, which first draws two odd
        // multipliers from the world seed.
        this.rand.setSeed(this.worldObj.getSeed() ^ (long) par2 * 341873128712L ^ (long) par3 * 132897987541L);
        for (int n = 0; n < 8; n++)
        {
            new WorldGenDungeons().a(this.worldObj, this.rand, par2 * 16 + this.rand.nextInt(16) + 8, this.rand.nextInt(128), par3 * 16 + this.rand.nextInt(16) + 8);
        }
        this.worldObj.getBiomeGenForCoords(par2 * 16 + 16, par3 * 16 + 16).decorate(this.worldObj, this.rand, par2 * 16, par3 * 16);
        ModLoader.populateChunk(par1IChunkProvider, par2, par3, this.worldObj);
    }
}
