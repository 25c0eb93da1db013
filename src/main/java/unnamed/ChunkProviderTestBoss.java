/*
 * Fills every chunk with the same flat floor of bedrock, sandstone and sand, whatever the seed.
 */
package unnamed;

/**
 * The chunks of the Test Boss arena: a flat desert, sand over sandstone.
 */
public class ChunkProviderTestBoss extends ChunkProviderGenerate {

    public ChunkProviderTestBoss(World world, long seed, String generatorOptions) {
        super(world, seed, false);
    }

    @Override
    public Chunk provideChunk(int chunkX, int chunkZ) {
        Chunk chunk = new Chunk(worldObj, chunkX, chunkZ);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y <= 62; y++) {
                    // Bedrock at y 0, sandstone from 1 to 58, four layers of sand from 59 to 62,
                    // and air above.
                    chunk.setBlockIDWithMetadata(x, y, z, y == 0 ? Block.bedrock.blockID : (y < 59 ? Block.sandStone.blockID : Block.sand.blockID), 0);
                }
            }
        }
        // The chunk is marked unmodified because it can be rebuilt the same way at any time.
        chunk.isModified = false;
        return chunk;
    }
}
