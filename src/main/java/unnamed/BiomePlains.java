/*
 * Plains biome with more trees, grass and flowers, plus sheep and cow spawns. It overrides tree
 * and grass choice and adds 50 plant attempts at a fixed height after the base decoration.
 */
package unnamed;

import java.util.Random;

public class BiomePlains extends BiomeGenBase {
    public BiomePlains(int id) {
        super(id);

        decorator.treeCount = 20;
        decorator.grassCount = 25;
        decorator.flowerCount = 4;
        spawnableCreatureList.add(new SpawnListEntry(EntitySheep.class, 2, 1, 1));
        spawnableCreatureList.add(new SpawnListEntry(EntityCow.class, 10, 4, 4));
    }

    @Override
    public WorldGenerator getRandomTreeGenerator(Random random) {
        // Chances work out to 10% shared treeGenerator, 45% shrub, 15% big tree of height 10 to
        // 29, and 30% forest tree of height 4 to 10.
        return random.nextInt(10) == 0 ? treeGenerator
                : (random.nextInt(2) == 0 ? new WorldGenShrub(3, 0)
                        : (random.nextInt(3) == 0 ? new WorldGenBigTree(
                                false, 10 + random.nextInt(20), 3, 3)
                                : new WorldGenForestTree(false, 4 + random
                                        .nextInt(7), 3, 3, true)));
    }

    @Override
    public WorldGenerator getRandomGrassGenerator(Random random) {
        // Tall grass uses metadata 2 one time in four and 1 otherwise.
        return random.nextInt(4) == 0 ? new WorldGenTallGrass(
                Block.tallGrass.blockID, 2) : new WorldGenTallGrass(Block.tallGrass.blockID, 1);
    }

    @Override
    public void decorate(World world, Random random, int chunkX,
            int chunkZ) {
        super.decorate(world, random, chunkX, chunkZ);

        WorldGenPlants worldGenPlants = new WorldGenPlants();
        for (int i = 0; i < 50; ++i) {
            int x = chunkX + random.nextInt(16) + 8;
            // Every plant attempt starts at height 64 whatever the terrain there.
            byte y = 64;
            int z = chunkZ + random.nextInt(16) + 8;
            worldGenPlants.generate(world, random, x, y, z);
        }
    }
}
