/*
 * Cave biome with no default creatures, dirt for both surface layers, and tuned decoration counts.
 * It adds a one-in-a-thousand chance per chunk of a desert well after the base decoration.
 */
package unnamed;

import java.util.Random;

public class BiomeCaves extends BiomeGenBase {

    public BiomeCaves(int id) {
        super(id);
        this.spawnableCreatureList.clear();
        this.topBlock = (byte) Block.dirt.blockID;
        this.fillerBlock = (byte) Block.dirt.blockID;
        // A count of -999 keeps the decorator's tree loop from running even with its one-in-ten
        // extra tree, since -999 or -998 passes never start.
        this.decorator.treeCount = -999;
        this.decorator.deadBushCount = 2;
        this.decorator.cactusCount = 50;
        this.decorator.reedCount = 10;
        this.decorator.grassCount = -999;
        this.stalactitesBlockID = Block.stalactite.blockID;
    }
    
    @Override
    public void decorate(World world, Random random, int chunkX, int chunkZ) {
        super.decorate(world, random, chunkX, chunkZ);

        if (random.nextInt(1000) == 0) {
            int x = chunkX + random.nextInt(16) + 8;
            int z = chunkZ + random.nextInt(16) + 8;
            WorldGenDesertWell well = new WorldGenDesertWell();
            // The well is placed one block above the column's height value.
            well.generate(world, random, x, world.getHeightValue(x, z) + 1, z);
        }
    }
}
