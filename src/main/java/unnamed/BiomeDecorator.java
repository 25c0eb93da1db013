/*
 * Populates one chunk with ores, plants, trees, springs and liquid pockets, using counts that
 * biome constructors tune. decorate stores the world, random source and chunk coordinates in
 * fields, runs decorateChunk, then clears world and random. decorateChunk and the ore helpers read
 * those fields instead of taking parameters, so they are only valid inside decorate. Each pass
 * draws from the same Random in a fixed order, so reordering or inserting a pass shifts every
 * later placement for a given seed.
 */
package unnamed;

import java.util.Random;

public class BiomeDecorator {

    /**
     * Set only while decorate runs; a non-null world also marks a decoration in progress.
     */
    protected World world;
    protected Random random;

    /**
     * Block coordinates to which random offsets are added, so every placed position lies at or
     * beyond them.
     */
    protected int chunkX;
    protected int chunkZ;
    protected BiomeGenBase biome;

    /**
     * Generators are built once per decorator and reused for every chunk it decorates.
     */
    protected WorldGenerator clayGen = new WorldGenClay(4);
    protected WorldGenerator dirtGen = new WorldGenMinableCluster(7,
            Block.dirt.blockID);
    protected WorldGenerator gravelGen = new WorldGenMinableCluster(6,
            Block.gravel.blockID);
    protected WorldGenerator coalGen = new WorldGenMinable(
            Block.coalOre.blockID, 32);
    protected WorldGenerator ironGen = new WorldGenMinable(Block.oreIron.blockID,
            32);
    protected WorldGenerator goldGen = new WorldGenMinable(Block.goldOre.blockID,
            16);
    protected WorldGenerator redstoneGen = new WorldGenMinable(Block.redstoneOre.blockID,
            8);
    protected WorldGenerator diamondGen = new WorldGenMinable(Block.diamondOre.blockID,
            8);
    protected WorldGenerator lapisGen = new WorldGenMinable(Block.lapisOre.blockID,
            7);
    protected WorldGenerator emeraldGen = new WorldGenMinable(Block.emeraldOre.blockID,
            7);
    protected WorldGenerator quartzGen = new WorldGenMinable(Block.quartzOre.blockID,
            6);
    protected WorldGenerator yellowFlowerGen = new WorldGenBush(Block.yellowFlower.blockID);
    protected WorldGenerator redFlowerGen = new WorldGenBush(Block.redFlower.blockID);
    protected WorldGenerator brownMushroomGen = new WorldGenBush(
            Block.brownMushroom.blockID);
    protected WorldGenerator redMushroomGen = new WorldGenBush(Block.redMushroom.blockID);
    protected WorldGenerator pumpkinGen = new WorldGenPumpkin();
    protected WorldGenerator cactusGen = new WorldGenCactus();
    protected WorldGenerator reedGen = new WorldGenReed();
    protected WorldGenerator lavaSpringGen = new WorldGenSpring();

    /**
     * Per-chunk attempt counts read by decorateChunk; any zero or negative count skips its loop
     * entirely.
     */
    protected int lavaSpringCount = 0;

    protected int treeCount = 0;

    protected int flowerCount = 2;
    protected int grassCount = 1;
    protected int deadBushCount = 0;
    protected int mushroomCount = 0;
    protected int cactusCount = 0;
    protected int reedCount = 0;
    protected int dirtCount = 1;
    protected int ironCount = 3;
    protected int gravelCount = 1;
    protected int pumpkinCount = 0;

    /**
     * When false, the final water and lava liquid passes are skipped.
     */
    public boolean generateStructures = true;

    public BiomeDecorator(BiomeGenBase biome) {
        this.biome = biome;
    }

    public void decorate(World world, Random random, int chunkX, int chunkZ) {
        // A second call before the first clears world would overwrite the shared fields mid-run,
        // so it is refused.
        if (this.world != null)
            throw new RuntimeException("Already decorating!!");

        this.world = world;
        this.random = random;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        decorateChunk();
        // Clearing world lets the next decorate call pass the guard.
        this.world = null;
        this.random = null;
    }

    protected void decorateChunk() {
        generateOres();

        int i;
        int j;

        for (i = 0; i < ironCount; ++i) {
            // Offsets of 8 to 23 place these features across the chunk's far half and into the
            // neighbouring one, unlike the ore helpers' 0 to 15.
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            dirtGen.generate(this.world, this.random, x,
                    this.world.getHeightValue(x, z), z);
        }

        for (i = 0; i < gravelCount; ++i) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            clayGen.generate(this.world, this.random, x,
                    this.world.getHeightValue(x, z), z);
        }

        for (i = 0; i < dirtCount; ++i) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            dirtGen.generate(this.world, this.random, x,
                    this.world.getHeightValue(x, z), z);
        }

        // The tree total is treeCount plus one on a one-in-ten draw; for example 20 gives 20 or 21
        // trees.
        i = treeCount;
        if (this.random.nextInt(10) == 0)
            ++i;

        for (j = 0; j < i; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;

            // The biome chooses the tree generator on each pass, so biomes control the tree mix
            // without touching this loop.
            WorldGenerator treeGen = this.biome.getRandomTreeGenerator(this.random);
            treeGen.setScale(1.0D, 1.0D, 1.0D);
            treeGen.generate(this.world, this.random, x, this.world.getHeightValue(x,
                    z), z);
        }

        for (j = 0; j < pumpkinCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            pumpkinGen.generate(this.world, this.random, x, this.world.getHeightValue(
                    x, z), z);
        }

        for (j = 0; j < flowerCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            // Height bound scales with sea level: if seaLevel is 63, 63*128/63 is 128 and y falls
            // in 0 to 127. The bound must be positive or nextInt throws.
            int y = random.nextInt(CubedOther.seaLevel * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            yellowFlowerGen.generate(world, random, x, y, z);
            // Each yellow-flower attempt has a one-in-four chance of a red-flower attempt at a
            // fresh position.
            if (random.nextInt(4) == 0) {
                x = this.chunkX + this.random.nextInt(16) + 8;
                y = random.nextInt(CubedOther.seaLevel * 128 / 63);
                z = this.chunkZ + this.random.nextInt(16) + 8;
                redFlowerGen.generate(world, random, x, y, z);
            }
        }

        for (j = 0; j < grassCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = random.nextInt(CubedOther.seaLevel * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            WorldGenerator grassGen = this.biome.getRandomGrassGenerator(this.random);
            grassGen.generate(this.world, this.random, x, y, z);
        }

        for (j = 0; j < deadBushCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = random.nextInt(CubedOther.seaLevel * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            new WorldGenDeadBush(Block.deadBush.blockID).generate(this.world, this.random, x, y, z);
        }

        for (j = 0; j < lavaSpringCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            int y = random.nextInt(CubedOther.seaLevel * 128 / 63);

            // drop down to the first non-empty block below
            while (y > 0 && this.world.getBlockId(x, y - 1, z) == 0)
                --y;

            lavaSpringGen.generate(this.world, this.random, x, y, z);
        }

        for (j = 0; j < mushroomCount; ++j) {
            // Each mushroom pass tries brown at the surface height with odds 1/4 and red at a
            // random height with odds 1/8.
            if (this.random.nextInt(4) == 0) {
                int x = this.chunkX + this.random.nextInt(16) + 8;
                int z = this.chunkZ + this.random.nextInt(16) + 8;
                int y = this.world.getHeightValue(x, z);
                brownMushroomGen.generate(this.world, this.random, x, y,
                        z);
            }

            if (this.random.nextInt(8) == 0) {
                int x = this.chunkX + this.random.nextInt(16) + 8;
                int z = this.chunkZ + this.random.nextInt(16) + 8;
                int y = this.random.nextInt(CubedOther.seaLevel * 128 / 63);

                redMushroomGen.generate(this.world, this.random, x, y,
                        z);
            }
        }

        // These two mushroom chances run once per chunk whatever mushroomCount is.
        if (this.random.nextInt(4) == 0) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = random.nextInt(CubedOther.seaLevel
                    * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            brownMushroomGen.generate(this.world, this.random, x, y, z);
        }

        if (this.random.nextInt(8) == 0) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(CubedOther.seaLevel
                    * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            redMushroomGen.generate(this.world, this.random, x, y, z);
        }

        for (j = 0; j < cactusCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(CubedOther.seaLevel * 128 / 63);
            cactusGen.generate(this.world, this.random, x, y, z);
        }

        // Ten cactus attempts run every chunk on top of cactusCount, so a count of 0 still yields
        // tries.
        for (j = 0; j < 10; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = random.nextInt(CubedOther.seaLevel * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            cactusGen.generate(this.world, this.random, x, y, z);
        }

        // Fire is attempted in one chunk out of 32 on average.
        if (this.random.nextInt(32) == 0) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = this.random.nextInt(CubedOther.seaLevel
                    * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            new WorldGenFire().generate(this.world, this.random, x, y, z);
        }

        for (j = 0; j < reedCount; ++j) {
            int x = this.chunkX + this.random.nextInt(16) + 8;
            int y = random.nextInt(CubedOther.seaLevel * 128 / 63);
            int z = this.chunkZ + this.random.nextInt(16) + 8;
            reedGen.generate(this.world, this.random, x, y, z);
        }
        
        if(this.generateStructures) {
	        for (j = 0; j < 50; ++j) {
	            int x = this.chunkX + this.random.nextInt(16) + 8;
	            // The inner draw picks a bound of 8 to 127 before y is drawn below it, so water
	            // pockets favour low heights.
	            int y = this.random.nextInt(this.random.nextInt(120) + 8);
	            int z = this.chunkZ + this.random.nextInt(16) + 8;
	            new WorldGenLiquids(Block.water.blockID).generate(this.world, this.random, x, y,
		                    z);
	        }
	
	        for (j = 0; j < 20; ++j) {
	            int x = this.chunkX + this.random.nextInt(16) + 8;
	            // Three nested draws skew lava further down: bounds 8 to 119, then 8 to 126,
	            // leaving y from 0 to 125 and mostly small.
	            int y = this.random.nextInt(this.random.nextInt(this.random.nextInt(112) + 8)+8);
	            int z = this.chunkZ + this.random.nextInt(16) + 8;
	            new WorldGenLiquids(Block.lava.blockID).generate(this.world, this.random, x, y,
	                    z);
	        }
        }
    }

    /**
     * Places count veins at uniform heights from minY to maxY-1 over the chunk's own 16 by 16
     * columns. maxY must exceed minY whenever count is positive, or nextInt throws.
     */
    protected void generateOre(int count, WorldGenerator generator, int minY,
            int maxY) {
        for (int n = 0; n < count; ++n) {
            int x = this.chunkX + this.random.nextInt(16);
            int y = this.random.nextInt(maxY - minY) + minY;
            int z = this.chunkZ + this.random.nextInt(16);
            generator.generate(this.world, this.random, x, y, z);
        }
    }

    protected void generateOreTriangular(int count, WorldGenerator generator,
            int minY, int maxY) {
        for (int n = 0; n < count; ++n) {
            int x = this.chunkX + this.random.nextInt(16);
            // Summing two uniform draws peaks the height near minY: with minY 16 and maxY 16, y
            // spans 0 to 30 and is most often 15.
            int y = this.random.nextInt(maxY) + this.random.nextInt(maxY) + (minY - maxY);
            int z = this.chunkZ + this.random.nextInt(16);
            generator.generate(this.world, this.random, x, y, z);
        }
    }

    protected void generateOres() {
        // ore amounts and heights scale with the chunk height
        int multiplier = CubedOther.chunkHeight / 128;
        generateOre(20 * multiplier, coalGen, 0, (128 * multiplier));
        generateOre(10 * multiplier, ironGen, 0, (128 * multiplier));
        generateOre(20 * multiplier, goldGen, 0, (128 * multiplier));
        generateOre(20 * multiplier, redstoneGen, 0, (64 * multiplier));
        generateOre(2 * multiplier, diamondGen, 0, (32 * multiplier));
        generateOre(8 * multiplier, lapisGen, 0, (16 * multiplier));
        generateOre(1 * multiplier, emeraldGen, 0, (16 * multiplier));
        generateOreTriangular(1 * multiplier, quartzGen, 16, (16 * multiplier));
    }

}
