/*
 * Turns a round, three-layer patch around (x, y, z) into the configured blockID, but only when the
 * material at the start point equals Material.h. Within the disc, blockID is passed to world.c
 * only for cells holding Block.z, Block.I or blockID itself, from y-1 to y+1.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.WorldGenerator;
import unnamed.Material;
import unnamed.Block;

public class WorldGenMud extends WorldGenerator {
	
	private int blockID;
	private int numOfBlocks;
	
	public WorldGenMud(int block, int num) {
		blockID = block;
		numOfBlocks = num;
	}

	@Override
	public boolean a(World world, Random random, int x, int y, int z) {
		if(world.g(x, y, z) != Material.h) {
			return false;
		}
		// nextInt needs a positive bound, so numOfBlocks must be at least 3. With numOfBlocks 6,
		// the radius size is 2 to 5.
		int size = random.nextInt(numOfBlocks - 2) + 2;
		byte ySize = 1;
		for(int xPos = x - size; xPos <= x + size; xPos++) {
			for(int zPos = z - size; zPos <= z + size; zPos++) {
				int xDiff = xPos - x;
				int zDiff = zPos - z;
				// Cells outside the circle are skipped. For size 2, the offset (2, 1) gives 4+1 =
				// 5 > 4 and is left out.
				if(xDiff * xDiff + zDiff * zDiff > size * size) {
					continue;
				}
				for(int yPos = y - ySize; yPos <= y + ySize; yPos++) {
					int block = world.a(xPos, yPos, zPos);
					if(block == Block.z.blockID || block == Block.I.blockID || block == blockID) {
						world.c(xPos, yPos, zPos, blockID);
					}
				}

			}

		}

		return true;
	}
	
}
