/*
 * Makes 16 tries around the spot, placing the block with random metadata from 0 to 15 only where
 * the target is air and the block's f check passes.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.World;
import unnamed.WorldGenerator;

/**
 * Scatters the mod's pebbles, of random kinds, around a spot where they can lie.
 */
public class WorldGenStonesCubed extends WorldGenerator
{
	private int blockId;

	public WorldGenStonesCubed(int blockId)
	{
		this.blockId = blockId;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		for (int i = 0; i < 16; i++)
		{
			// Subtracting two draws gives offsets of -7 to 7 horizontally and -1 to 1 vertically.
			int genX = x + random.nextInt(8) - random.nextInt(8);
			int genY = y + random.nextInt(2) - random.nextInt(2);
			int genZ = z + random.nextInt(8) - random.nextInt(8);
			if (world.isAirBlock(genX, genY, genZ) && Block.blocksList[blockId].f(world, genX, genY, genZ))
				world.setBlock(genX, genY, genZ, blockId, random.nextInt(16), 2);
		}
		return true;
	}
}
