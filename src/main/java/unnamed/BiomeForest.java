/*
 * Forest biome that, after the base decoration, turns a few random stone blocks into forest ore
 * and runs seven forest-grass mineable clusters. Both passes use the chunk's own 16 by 16 columns,
 * without the decorator's offset of 8.
 */
package unnamed;

import java.util.Random;

public class BiomeForest extends BiomeGenBase {

    private WorldGenerator tallGrassGenerator = new WorldGenMinable(Block.forestGrass.blockID, 8);

    protected BiomeForest(int id) {
        super(id);
    }
    
    @Override
    public void decorate(World world, Random random, int chunkX,
        int chunkZ) {
        super.decorate(world, random, chunkX, chunkZ);

        // Between 3 and 8 tries per chunk, each at a height of 4 to 59.
        int replaceCount = 3 + random.nextInt(6);
        int i;
        int x;
        int y;
        int z;

        for (i = 0; i < replaceCount; ++i) {
            x = chunkX + random.nextInt(16);
            y = random.nextInt(56) + 4;
            z = chunkZ + random.nextInt(16);
            int blockId = world.getBlockId(x, y, z);

            // Only stone is replaced, so tries landing in air or other blocks change nothing.
            if (blockId == Block.stone.blockID) {
                world.setBlock(x, y, z, Block.forestOre.blockID, 0, 2);
            }
        }

        for (i = 0; i < 7; ++i) {
            x = chunkX + random.nextInt(16);
            y = random.nextInt(128);
            z = chunkZ + random.nextInt(16);
            tallGrassGenerator.generate(world, random, x, y, z);
        }
    }
}
