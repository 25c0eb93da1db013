/*
 * Sets up and runs a one-storey version of the parent maze. generate picks an even footprint, a
 * room height, room and path sizes and a weighted block style, and returns false at once if
 * world.a reports Block.A at any sampled point around the origin. It then tunes the inherited
 * lava, spawner and chest settings for that style, fills the inherited size and width arrays, and
 * hands off to generateMaze for building and decoration.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.World;
import unnamed.MathHelper;

public class WorldGenMaze2D extends WorldGenMaze3D
{

    public WorldGenMaze2D(World par1World, Random par2Random)
    {
        super(par1World, par2Random);
    }

    /**
     * Generates the structure at the coordinates specified.  Some values are
     * randomized so generateMaze() should only be run once.
     */
    @Override
    public boolean generate(int x, int y, int z)
    {
        // Random size of the maze
        int xSize = MathHelper.a(random, 31, 61) * 2;
        int zSize = MathHelper.a(random, 31, 61) * 2;
        // ySize becomes the height of both rooms and paths, while the maze size on y is ySize + 2.
        int ySize = MathHelper.a(random, 5, 7);
        
        // Cancel generation if the block is found in the surrounding area
        for (int i = -150; i < 150; i += 10)
            for (int j = -150; j < 150; j += 10)
                for (int yOffset = -20; yOffset < 50; yOffset += 3)
                    if (world.a(x + i, y + yOffset, z + j) == Block.A.blockID
                            || world.a(x + i, y + yOffset, z + j) == Block.A.blockID)
                        return false;

        // Random room and path properties
        int roomSize = random.nextInt(7) + 2;
        int pathLength = random.nextInt(4) + 1;
        // The path width has the same parity as roomSize and is never larger, so centring by
        // (roomSize - pathSize) / 2 comes out even. For roomSize 5: nextInt(3) * 2 + 1 gives 1, 3
        // or 5. For roomSize 4: nextInt(2) * 2 + 2 gives 2 or 4.
        int pathSize = random.nextInt((roomSize + 1) / 2) * 2 + (2 - roomSize % 2);
        randomPaths = random.nextFloat();
        
        // Random block style
        int[] blockStyles = {0, 0, 0, 2, 3};
        // Style 0 fills three of the five slots, so it is picked 3 times in 5; styles 2 and 3 are
        // each picked 1 time in 5.
        blockStyle = blockStyles[random.nextInt(blockStyles.length)];
        
        // Change structure properties
        if (blockStyle == 0)
        {
            lava = 0.2f;
            mobSpawners = 0.2f;
            chests = 0.5f;
        }
        else if (blockStyle == 2)
        {
            lava = 1.0f;
            mobSpawners = 1.2f;
            chests = 1.1f;
            chestType = 1;
            mobSpawnerMobs = new String[] {"Zombie", "Skeleton", "Spider"};
        }
        else if (blockStyle == 3)
        {
            lava = 0.0f;
            mobSpawners = 2.5f;
            chests = 1.1f;
            chestType = 4;
            roomSize = random.nextInt(3) + 5;
            pathLength = random.nextInt(3) + 2;
            mobSpawnerMobs = new String[] {"Zombie", "Skeleton", "Spider", "Enderman", "Blaze"};
        }
        
        // Activate generation
        size = new int[] {xSize, ySize+2, zSize};
        int[] pSize = new int[] {pathSize, ySize, pathSize};
        int[] pLength = new int[] {1, 1, 1};
        pathLengths = new int[] {pathLength, 1, pathLength};
        pathWidths = new int[][] {pSize, pLength, pSize};
        roomWidths = new int[] {roomSize, ySize, roomSize};
        return generateMaze(x, y, z);
    }
    
}
