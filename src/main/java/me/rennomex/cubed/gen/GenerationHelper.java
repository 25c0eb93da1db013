package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;

/**
 * Shared block-placement helpers for world generation.
 */
public class GenerationHelper
{   
	/**
	 * Places a horizontal circle of blocks using the midpoint circle algorithm.
	 * @param world - world
	 * @param random - randomizer
	 * @param centreX - x coordinate of circle
	 * @param centreZ - z coordinate of circle
	 * @param y - y coordinate of circle
	 * @param radius - radius of circle
	 * @param block - block id to place
	 */
	public static void generateCircle(World world, Random random, int centreX, int centreZ, int y, int radius, int block)
	{
	    // Midpoint circle state: f is the error term, and ddF_x and ddF_y are its running step
	    // sizes. For radius 3, f starts at -2, ddF_x at 1 and ddF_y at -6.
	    int f = 1 - radius;
	    int ddF_x = 1;
	    int ddF_y = -2 * radius;
	    int x = 0;
	    int z = radius;
	    // The four axis points are placed here because the loop below starts at x = 1.
	    circleSetBlock(world, random, centreX, centreZ + radius, y, block);
	    circleSetBlock(world, random, centreX, centreZ - radius, y, block);
	    circleSetBlock(world, random, centreX + radius, centreZ, y, block);
	    circleSetBlock(world, random, centreX - radius, centreZ, y, block);
	    
	    // Each pass mirrors one point into all eight octants. Where x equals z, some of the eight
	    // calls hit the same block twice, which only rewrites it.
	    while(x < z){
	        if(f >= 0){
	            z--;
	            ddF_y += 2;
	            f += ddF_y;
	        }
	        x++;
	        ddF_x += 2;
	        f += ddF_x;
	        circleSetBlock(world, random, centreX + x, centreZ + z, y, block);
            circleSetBlock(world, random, centreX - x, centreZ + z, y, block);
            circleSetBlock(world, random, centreX + x, centreZ - z, y, block);
            circleSetBlock(world, random, centreX - x, centreZ - z, y, block);
            
            circleSetBlock(world, random, centreX + z, centreZ + x, y, block);
            circleSetBlock(world, random, centreX - z, centreZ + x, y, block);
            circleSetBlock(world, random, centreX + z, centreZ - x, y, block);
            circleSetBlock(world, random, centreX - z, centreZ - x, y, block);
	    }
	}
	
	/**
	 * Arguments are ordered x, z, y, unlike setBlock's x, y, z.
	 */
	public static void circleSetBlock(World world, Random random, int x, int z, int y, int block)
	{
	    if(block == CubedBlocks.dungeonStone.blockID)
	    {
	        // Dungeon stone gets a random metadata of 0, 1 or 2 for variety.
	        world.setBlock(x, y, z, block, random.nextInt(3), 3);
	    }
	    
	    else
	    {
	        world.setBlock(x, y, z, block);
	    }    
	}
	
}
