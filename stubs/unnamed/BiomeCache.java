// Stand-in for Minecraft 1.5.2's BiomeCache: the biomes of each 16x16 column area asked for, kept once made.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BiomeCache
{
    private final WorldChunkManager chunkManager;
    /**
     * Entries are never removed here, unlike Minecraft's cache, which discards blocks that have
     * not been read for a while.
     */
    private final Map cache = new HashMap();

    public BiomeCache(WorldChunkManager par1WorldChunkManager)
    {
        this.chunkManager = par1WorldChunkManager;
    }

    public BiomeGenBase[] getCachedBiomes(int par1, int par2)
    {
        Long key = Long.valueOf((long) (par1 >> 4) << 32 | (par2 >> 4) & 0xFFFFFFFFL);
        BiomeGenBase[] biomes = (BiomeGenBase[]) this.cache.get(key);
        if (biomes == null)
        {
            biomes = this.chunkManager.getBiomeGenAt(null, par1 & ~15, par2 & ~15, 16, 16, false);
            this.cache.put(key, biomes);
        }
        return biomes;
    }

    public BiomeGenBase getBiomeGenAt(int par1, int par2)
    {
        return getCachedBiomes(par1, par2)[(par1 & 15) | (par2 & 15) << 4];
    }
}
