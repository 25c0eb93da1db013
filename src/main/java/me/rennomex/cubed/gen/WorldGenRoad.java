/*
 * Lays a straight road four blocks wide and length+1 cells long, along x or along z from the start
 * point. Each block goes at a height that getLowestBlock finds by scanning upward, so the road
 * follows the terrain. The middle two columns use Block.J and the edges use stoneBrick. placeBlock
 * skips each cell with probability age, leaving gaps, and uses planks wherever the chosen cell has
 * Material.h.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.MathHelper;

/**
 * WorldGenRoad is a class useful for generating roads across an uneven landscape.
 */
public class WorldGenRoad extends StructureBase {
	public WorldGenRoad(World w, Random r) { super(w, r); }
	
	public boolean generate(World world, Random random, int x, int y, int z) {
		int length = MathHelper.a(random, 40, 100);
		boolean direction = random.nextBoolean();
		
		// age lies in [0.2, 1.4). Each placeBlock call skips with that chance, so at 0.5 about
		// half the road's blocks are missing, and at 1.0 or above none are placed.
		float age = (random.nextFloat() * 1.2F) + 0.2F;
		
		// check if can generate here
		if(!world.u(x, getLowestBlock(x, z), z)) return false;
		
		if(direction) {
			for(int i = 0; i <= length; i++) {
				placeBlock(x + i, z - 1, stoneBrick, age);
				placeBlock(x + i, z, Block.J.blockID, age);
				placeBlock(x + i, z + 1, Block.J.blockID, age);
				placeBlock(x + i, z + 2, stoneBrick, age);
			}
		} else {
			for(int i = 0; i <= length; i++) {
				placeBlock(x - 1, z + i, stoneBrick, age);
				placeBlock(x, z + i, Block.J.blockID, age);
				placeBlock(x + 1, z + i, Block.J.blockID, age);
				placeBlock(x + 2, z + i, stoneBrick, age);
			}
		}
		
		return true;
	}
	
	/**
	 * Scans upward from y=60 for the first y where isBlockReplaceable holds and, above it, world.c
	 * is true or the block is Block.ab, Block.aW or Block.bD. If y passes 150 it returns 50
	 * instead.
	 */
	private int getLowestBlock(int x, int z) {
		int y = 60;
		boolean flag = false;
		
		while(!flag) {
			int block = world.a(x, y + 1, z);
			if(isBlockReplaceable(x, y, z) && (world.c(x, y + 1, z) || block == Block.ab.blockID || block == Block.aW.blockID || block == Block.bD.blockID)) flag = true;
			else y++;
			
			if(y > 150) {
				flag = true;
				return 50;
			}
			
		}
		
		return y;
	}
	
	private boolean isBlockReplaceable(int x, int y, int z) {		
		// Material.h cells are accepted before the world.u test and the list lookup run.
		if(world.g(x, y, z) == Material.h) return true;
		
		if(!world.u(x, y, z)) return false;
		
		// A cell that passes world.u is replaceable only if its world.a value appears in
		// replacableBlocks.
		for(int i = 0; i < replacableBlocks.length; i++) {
			if(world.a(x, y, z) == replacableBlocks[i]) {
				return true;
			}
		}
		return false;
	}
	
	private void placeBlock(int x, int z, int block, float age) {
		if(random.nextFloat() < age) return;
		
		// The height is looked up again for every cell, so neighbouring road blocks can sit at
		// different heights.
		int y = getLowestBlock(x, z);
		
		if(world.g(x, y, z) == Material.h) {
			world.c(x, y, z, planks);
			if(block == stoneBrick) world.c(x, y + 1, z, Block.bd_2.blockID);
		} else world.c(x, y, z, block);
		
		world.c(x, y + 1, z, 0);
		world.c(x, y + 2, z, 0);
	}
	
	/**
	 * Stores the block IDs of blocks that this structure gen may replace. Any blocks not in this array may not be replaced.
	 */
	public int[] replacableBlocks = new int[] { Block.y.blockID, Block.z.blockID, Block.x.blockID, Block.I.blockID };
}
