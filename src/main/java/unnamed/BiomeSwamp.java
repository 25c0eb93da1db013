/*
 * Swamp biome with witch spawns, fixed grass and foliage colours, and its own tree and grass
 * choice. Its decorate runs its extras first and the base decoration last, so the shared decorator
 * sees a swamp tree, duck weed and 70 surface water pockets already placed.
 */
package unnamed;

import java.util.Random;

import me.rennomex.cubed.gen.WorldGenDuckWeed;
import me.rennomex.cubed.gen.WorldGenSwampTree;

public class BiomeSwamp extends BiomeGenBase {
    protected BiomeSwamp(int id) {
        super(id);
        // The later assignments below win: final counts are 3 trees, 1 flower, 16 mushrooms and 6
        // lava springs.
        this.decorator.treeCount = 2;
        this.decorator.flowerCount = -999;
        this.decorator.deadBushCount = 1;
        this.decorator.mushroomCount = 8;
        this.decorator.cactusCount = 10;
        this.decorator.gravelCount = 1;
        this.decorator.lavaSpringCount = 4;
        this.waterColorMultiplier = 14745518;
        this.spawnableCreatureList.add(new SpawnListEntry(EntityWitch.class, 1, 1, 1));
        decorator.treeCount = 3;
        decorator.flowerCount = 1;
        decorator.mushroomCount = 16;
        decorator.lavaSpringCount = 6;
    }

    @Override
    public WorldGenerator getRandomTreeGenerator(Random random) {
        // The same generator instance is returned for every tree.
        return swampTreeGenerator;
    }

    @Override
    public WorldGenerator getRandomGrassGenerator(Random random) {
        // Grass metadata 1 or 2 with even odds.
        int meta = random.nextBoolean() ? 1 : 2;
        return new WorldGenTallGrass(Block.tallGrass.blockID, meta);
    }

    @Override
    public int getGrassColor() {
        return 4753952;
    }

    @Override
    public int getFoliageColor() {
        return 3506182;
    }

    @Override
    public void decorate(World world, Random random, int chunkX, int chunkZ) {
        // The swamp tree (odds 1/3) and duck weed (odds 1/5) share one column picked here.
        int x = chunkX + random.nextInt(16);
        int z = chunkZ + random.nextInt(16);
        if (random.nextInt(3) == 0) {
            new WorldGenSwampTree().generate(world, random, x, world.getHeightValue(x, z), z);
        }
        if (random.nextInt(5) == 0) {
            new WorldGenDuckWeed().generate(world, random, x, world.getHeightValue(x, z), z);
        }
        // Each of the 70 water pockets is placed at its column's height value.
        for (int i = 0; i < 70; i++) {
            x = chunkX + random.nextInt(16);
            z = chunkZ + random.nextInt(16);
            new WorldGenLiquids(Block.water.blockID).generate(world, random, x, world.getHeightValue(x, z),z);
        }
        super.decorate(world, random, chunkX, chunkZ);
    }
}
