/*
 * Supplies biomes for the Surreality dimension, which assigns the surreal forest biome to every
 * position in the generated area. Aligned 16 by 16 chunk requests are copied from the biome cache,
 * and all other requests run the layer generator.
 */
package unnamed;

public class WorldChunkManagerSurreality extends WorldChunkManager {

    public WorldChunkManagerSurreality(long seed, WorldType worldType) {
        super(seed, worldType);
    }

    public WorldChunkManagerSurreality(World world) {
        this(world.getSeed(), world.getWorldInfo().getTerrainType());
    }

    @Override
    public BiomeGenBase[] getBiomeGenAt(BiomeGenBase[] biomes, int x, int z, int width, int length, boolean useCache) {
        IntCache.resetIntCache();
        // The caller's array is reused only if it holds at least width times length entries.
        if (biomes == null || biomes.length < width * length) {
            biomes = new BiomeGenBase[width * length];
        }
        // Only chunk-aligned 16 by 16 requests match the cache's chunk granularity.
        if (useCache && width == 16 && length == 16 && (x & 15) == 0 && (z & 15) == 0) {
            BiomeGenBase[] cached = biomeCache.getCachedBiomes(x, z);
            System.arraycopy(cached, 0, biomes, 0, width * length);
            return biomes;
        } 
        else 
        {
            int[] biomeIds = genBiomes.getInts(x, z, width, length);
            for (int i = 0; i < width * length; i++) 
            {
                // An int modulo 1 is always 0, and both branches assign the same biome anyway.
                int actualBiome = biomeIds[i] % 1;
                if (actualBiome == 0) {
                    biomes[i] = BiomeGenBase.surrealForest;
                } 
                else 
                {
                    biomes[i] = BiomeGenBase.surrealForest;
                }
            }

            return biomes;
        }
    }
}
