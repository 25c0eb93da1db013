/*
 * Places ore veins of one block id and metadata, writing only into cells whose current id is
 * Block.bf_2. The instance method a draws a straight line through (x+8, z+8) and fills a small
 * ellipsoid at each of numberOfBlocks+1 points along it. The static generate drives four shared
 * instances per chunk, each a fixed number of times at its own height band, all drawing from the
 * same Random in a fixed order.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;
import unnamed.WorldGenerator;
import unnamed.Block;
import unnamed.MathHelper;

public class WorldGenNetherOre extends WorldGenerator {
	
    public WorldGenNetherOre(int block, int metadata, int numberOfBlocks)
    {
        this.block = block;
        this.metadata = metadata;
        this.numberOfBlocks = numberOfBlocks;
    }

    @Override
    public boolean a(World world, Random random, int x, int y, int z)
    {
        float angle = random.nextFloat() * 3.1415927F;
        // The start and end points add and subtract the same offset from (x+8, z+8). That offset
        // is MathHelper.a(angle) or MathHelper.b(angle) times numberOfBlocks/8, so the two ends
        // mirror each other around that centre.
        double startX = (float)(x + 8) + MathHelper.a(angle) * (float)numberOfBlocks / 8F;
        double endX = (float)(x + 8) - MathHelper.a(angle) * (float)numberOfBlocks / 8F;
        double startZ = (float)(z + 8) + MathHelper.b(angle) * (float)numberOfBlocks / 8F;
        double endZ = (float)(z + 8) - MathHelper.b(angle) * (float)numberOfBlocks / 8F;
        // nextInt(3) is 0 to 2, so each end's y is y-2, y-1 or y, chosen independently.
        double startY = (y + random.nextInt(3)) - 2;
        double endY = (y + random.nextInt(3)) - 2;

        for(int step = 0; step <= numberOfBlocks; step++)
        {
            // The factor step/numberOfBlocks runs from 0 to 1, so step 0 is the start point and
            // the last step is the end point. With numberOfBlocks 10 there are 11 centres, each a
            // tenth of the way apart.
            double centerX = startX + (endX - startX) * (double)step / (double)numberOfBlocks;
            double centerY = startY + (endY - startY) * (double)step / (double)numberOfBlocks;
            double centerZ = startZ + (endZ - startZ) * (double)step / (double)numberOfBlocks;
            // sizeScale is a fresh random value from 0 up to numberOfBlocks/16, which is below
            // 0.625 for 10. Horizontal and vertical size use the same expression and value, so the
            // ellipsoid has the same extent on every axis.
            double sizeScale = random.nextDouble() * (double)numberOfBlocks / 16D;
            double horizontalSize = (double)(MathHelper.a((float)step * 3.1415927F / (float)numberOfBlocks) + 1.0F) * sizeScale + 1.0D;
            double verticalSize = (double)(MathHelper.a((float)step * 3.1415927F / (float)numberOfBlocks) + 1.0F) * sizeScale + 1.0D;
            int minX = MathHelper.c(centerX - horizontalSize / 2D);
            int minY = MathHelper.c(centerY - verticalSize / 2D);
            int minZ = MathHelper.c(centerZ - horizontalSize / 2D);
            int maxX = MathHelper.c(centerX + horizontalSize / 2D);
            int maxY = MathHelper.c(centerY + verticalSize / 2D);
            int maxZ = MathHelper.c(centerZ + horizontalSize / 2D);
            for(int blockX = minX; blockX <= maxX; blockX++)
            {
                // Each dist is a cell centre's offset (+0.5) from the step centre divided by the
                // half size. A cell is inside when the sum of the squares is below 1. For half
                // size 1 and centre 10.0, blockX 10 gives 0.25 and is kept, while blockX 11 gives
                // 2.25 and its whole row is skipped early.
                double distX = ((double)blockX + 0.5D - centerX) / (horizontalSize / 2D);
                if(distX * distX >= 1.0D)
                {
                    continue;
                }
                for(int blockY = minY; blockY <= maxY; blockY++)
                {
                    double distY = ((double)blockY + 0.5D - centerY) / (verticalSize / 2D);
                    if(distX * distX + distY * distY >= 1.0D)
                    {
                        continue;
                    }
                    for(int blockZ = minZ; blockZ <= maxZ; blockZ++)
                    {
                        double distZ = ((double)blockZ + 0.5D - centerZ) / (horizontalSize / 2D);
                        // Cells whose current id is not Block.bf_2 are skipped even inside the
                        // ellipsoid.
                        if(distX * distX + distY * distY + distZ * distZ < 1.0D && world.a(blockX, blockY, blockZ) == Block.bf_2.blockID)
                        {
                            world.f(blockX, blockY, blockZ, block, metadata, 2);
                        }
                    }

                }

            }

        }
        return true;
    }
    
    /**
     * nextInt(16) offsets are added to chunkX and chunkZ, so these are block coordinates of a
     * chunk corner. Each vein point lands 0 to 15 from it, and a adds 8 more. Per chunk there are
     * 4 calls for metadata 0, 15 for 1, 32 for 2 and 8 for 3.
     */
    public static void generate(World world, Random random, int chunkX, int chunkZ) {
	    for(int i = 0; i < 4; i++) {
	        int genX = chunkX + random.nextInt(16);
	        int genZ = chunkZ + random.nextInt(16);
	        int genY = MathHelper.a(random, 5, 20);
	        WorldGenNetherOre.etherGen.a(world, random, genX, genY, genZ);
	    }
	    for(int i = 0; i < 15; i++) {
	        int genX = chunkX + random.nextInt(16);
	        int genZ = chunkZ + random.nextInt(16);
	        int genY = MathHelper.a(random, 20, 100);
	        WorldGenNetherOre.rubyGen.a(world, random, genX, genY, genZ);
	    }
	    for(int i = 0; i < 32; i++) {
	        int genX = chunkX + random.nextInt(16);
	        int genZ = chunkZ + random.nextInt(16);
	        int genY = MathHelper.a(random, 5, 128);
	        WorldGenNetherOre.sulphurGen.a(world, random, genX, genY, genZ);
	    }
	    for(int i = 0; i < 8; i++) {
	        int genX = chunkX + random.nextInt(16);
	        int genZ = chunkZ + random.nextInt(16);
	        int genY = MathHelper.a(random, 5, 50);
	        WorldGenNetherOre.magmaJewelGen.a(world, random, genX, genY, genZ);
	    }
    }

    private int block;
    private int metadata;
    private int numberOfBlocks;
    
    /**
     * All four instances use CubedBlocks.netherOre's id with numberOfBlocks 10 and differ only in
     * metadata 0 to 3. a reads these fields but never changes them, so each instance is reused for
     * every chunk.
     */
    public static WorldGenNetherOre etherGen = new WorldGenNetherOre(CubedBlocks.netherOre.blockID, 0, 10);
    public static WorldGenNetherOre rubyGen = new WorldGenNetherOre(CubedBlocks.netherOre.blockID, 1, 10);
    public static WorldGenNetherOre sulphurGen = new WorldGenNetherOre(CubedBlocks.netherOre.blockID, 2, 10);
    public static WorldGenNetherOre magmaJewelGen = new WorldGenNetherOre(CubedBlocks.netherOre.blockID, 3, 10);
}
