/*
 * Builds a small ringed stone platform on high ground and spawns a giant zombie next to it.
 * generate first checks the site through canGenHere, clears space, lays an outer ring of random
 * stone or grass at y-1 and an inner ring of slabs or grass, then sinks a 4 by 4 centre one block
 * lower. The giant goes to the first of four diagonal spots 10 blocks out that has a solid block
 * two above the base, or into the centre if none does.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.EntityGiantZombie;
import unnamed.World;

public class TempleGiantZombie extends StructureBase {

	public TempleGiantZombie(World parWorld, Random parRand) {
		super(parWorld, parRand);
		
	}
	
	public boolean generate(World parWorld, Random parRand, int x, int y, int z) {
		// A rejected site leaves the world untouched and returns false, so callers can try
		// elsewhere.
		if (!canGenHere(x, y, z)) {
			return false;
		}
		
		System.out.println("Generating at: " + x + ", " + y + ", " + z);
		
		genStructureSpace(x, y, z, 7, 7, 10);
		
		for (int i = 0; i <= 7; i++) {
			setRandomBlock(x + i, y - 1, z);
			setRandomBlock(x + i, y - 1, z + 7);
			setRandomBlock(x, y - 1, z + i);
			setRandomBlock(x + 7, y - 1, z + i);
		}
		for (int i = 0; i <= 5; i++) {
			setRandomBlockHalfSlab(x + 1 + i, y - 1, z + 1);
			setRandomBlockHalfSlab(x + 1 + i, y - 1, z + 5);
			setRandomBlockHalfSlab(x + 1, y - 1, z + 1 + i);
			setRandomBlockHalfSlab(x + 5, y - 1, z + 1 + i);
		}
		// The 4 by 4 area from offset 2 to 5 is cleared to id 0 at y-1 and refilled one block
		// lower, leaving a sunken middle.
		for (int i = 0; i <= 3; i++) {
			for (int j = 0; j <= 3; j++) {
				parWorld.setBlock(x + 2 + i, y - 1, z + 2 + j, 0);
				setRandomBlock(x + 2 + i, y - 2, z + 2 + j);
			}
		}
		
		EntityGiantZombie giant = new EntityGiantZombie(parWorld);
		// Spots are tried in the order +x+z, -x+z, +x-z, -x-z; the giant is then placed two blocks
		// above the tested height, at y+4.
		if (!parWorld.isAirBlock(x + 10, y + 2, z + 10))
			giant.setPosition(x + 10, y + 4, z + 10);
		else if (!parWorld.isAirBlock(x - 10, y + 2, z + 10))
			giant.setPosition(x - 10, y + 4, z + 10);
		else if (!parWorld.isAirBlock(x + 10, y + 2, z - 10))
			giant.setPosition(x + 10, y + 4, z - 10);
		else if (!parWorld.isAirBlock(x - 10, y + 2, z - 10))
			giant.setPosition(x - 10, y + 4, z - 10);
		else
			giant.setPosition(x + 2, y + 2, z + 2);
		parWorld.spawnEntityInWorld(giant);
		
		return true;
	}
	
	private boolean canGenHere(int x, int y, int z) {
		// Sites below height 80 fail outright; otherwise the blocks under the origin and under
		// (x+6, z+6) must be full cubes, and both points 10 above them must be air.
		if(y < 80) return false;
		if (world.isBlockNormalCube(x, y - 1, z) && world.isBlockNormalCube(x + 6, y - 1, z + 6)) {
			if (world.isAirBlock(x, y + 10, z) && world.isAirBlock(x + 6, y + 10, z + 6))
				return true;
		}
		return false;
	}
	
	private void setRandomBlock(int x, int y, int z) {
		int block = getRandomBlock();
		world.setBlock(x, y, z, block);
	}
	
	private void setRandomBlockHalfSlab(int x, int y, int z) {
		int block = getRandomBlockHalfSlab();
		// A half slab is placed with metadata 3, any other block with 0.
		world.setBlock(x, y, z, block, block == halfSlab ? 3 : 0, 3);
	}
	
	
	
	private int getRandomBlock() {
		// Each of the five outcomes is equally likely; 1 and 2 both give mossy cobble, and 4 falls
		// through to cobble, so cobble and mossy cobble each come up 2/5 of the time and grass
		// 1/5.
		switch (random.nextInt(5)) {
		case 0: return cobble;
		case 1: return mossyCobble;
		case 2: return mossyCobble;
		case 3: return grass;
		}
		return cobble;
	}

	private int getRandomBlockHalfSlab() {
		// Three of the four outcomes (0, 2 and the fall-through 3) give halfSlab, so grass comes
		// up only a quarter of the time.
		switch (random.nextInt(4)) {
		case 0: return halfSlab;
		case 1: return grass;
		case 2: return halfSlab;
		}
		return halfSlab;
	}
}
