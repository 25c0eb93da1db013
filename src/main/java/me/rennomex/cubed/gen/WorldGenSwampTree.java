/*
 * Grows a tree out of still water that lies on dirt. It checks the site, scans the space above it,
 * moves the base two blocks up, then lays a rounded leaf canopy, builds the trunk with side vines,
 * hangs vine strands from one canopy layer, may add cocoa pods and scatters log roots below. Every
 * stage draws from the one Random in a fixed order, so reordering stages changes the output for a
 * given seed. It returns false when the site or space checks fail and true once the roots are
 * placed.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.Direction;
import unnamed.World;
import unnamed.WorldGenerator;

public class WorldGenSwampTree extends WorldGenerator
{
	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		// Trunk height is 6, 7 or 8.
		int height = random.nextInt(3) + 6;
		boolean spaceFree = true;
		boolean can = false;
		int block1 = world.getBlockId(x, y - 1, z);
		int block2 = world.getBlockId(x, y - 2, z);
		// the tree only grows from water lying directly on dirt
		if (block1 == Block.waterStill.blockID && block2 == Block.dirt.blockID && y < (world.getHeight() - height) - 1)
		{
			can = true;
		}
		if (!can)
		{
			return false;
		}
		if (y < 1 || y + height + 1 > world.getHeight())
		{
			return false;
		}
		// Scans square layers from y to y + height + 1: radius 0 at the base, 1 in the middle and
		// 2 for the top three layers (height 6 gives radius 2 at y+5..y+7). Air, leaves, grass,
		// dirt and wood count as free, and the spaceFree test in the loop conditions stops the
		// scan at the first other block.
		for (int checkY = y; checkY <= y + 1 + height; checkY++)
		{
			byte leafSize = 1;
			if (checkY == y)
			{
				leafSize = 0;
			}
			if (checkY >= (y + 1 + height) - 2)
			{
				leafSize = 2;
			}
			for (int checkX = x - leafSize; checkX <= x + leafSize && spaceFree; checkX++)
			{
				for (int checkZ = z - leafSize; checkZ <= z + leafSize && spaceFree; checkZ++)
				{
					if (checkY < 0 || checkY >= world.getHeight())
					{
						spaceFree = false;
						continue;
					}
					int blockId = world.getBlockId(checkX, checkY, checkZ);
					if (blockId == 0 || blockId == Block.leaves.blockID || blockId == Block.grass.blockID || blockId == Block.dirt.blockID || blockId == Block.wood.blockID)
					{
						continue;
					}
					spaceFree = false;
				}

			}

		}

		if (!spaceFree)
		{
			return false;
		}
		world.getBlockId(x, y - 1, z);
		world.getBlockId(x, y - 2, z);
		// From here y is two blocks above the water, so trunk and canopy start above the checked
		// base and the roots fill the three layers below, down to the water's own level.
		y += 2;
		// The canopy is 3 to 5 layers deep and ends at the trunk top.
		byte leafSize = (byte)(random.nextInt(3) + 3);
		byte radiusBase = 0;
		for (int leafY = (y - leafSize) + height; leafY <= y + height; leafY++)
		{
			int layerOffset = leafY - (y + height);
			// Integer division truncates toward zero, so offsets 0 and -1 give radius 1, -2 and -3
			// radius 2, and -4 and -5 radius 3, which widens the canopy downwards.
			int radius = (radiusBase + 1) - layerOffset / 2;
			for (int leafX = x - radius; leafX <= x + radius; leafX++)
			{
				int relX = leafX - x;
				for (int leafZ = z - radius; leafZ <= z + radius; leafZ++)
				{
					int relZ = leafZ - z;
					// Corner columns are skipped at random on lower layers and always on the top
					// layer, and only air is replaced.
					if ((Math.abs(relX) == radius && Math.abs(relZ) == radius && (random.nextInt(2) == 0 || layerOffset == 0)) || !world.isAirBlock(leafX, leafY, leafZ))
					{
						continue;
					}
					setBlockAndMetadata(world, leafX, leafY, leafZ, Block.leaves.blockID, 0);
				}

			}

		}

		for (int trunkY = 0; trunkY < height; trunkY++)
		{
			// Only air or leaves become log, so the trunk passes through its own canopy; on any
			// other block that level gets neither log nor vines.
			int blockId = world.getBlockId(x, y + trunkY, z);
			if (blockId != 0 && blockId != Block.leaves.blockID)
			{
				continue;
			}
			setBlockAndMetadata(world, x, y + trunkY, z, Block.wood.blockID, 0);
			if (trunkY <= 0)
			{
				continue;
			}
			// Past the lowest trunk block, each open side has a 2 in 3 chance of a vine, and each
			// side uses its own metadata value.
			if (random.nextInt(3) > 0 && world.isAirBlock(x - 1, y + trunkY, z))
			{
				setBlockAndMetadata(world, x - 1, y + trunkY, z, Block.vine.blockID, 8);
			}
			if (random.nextInt(3) > 0 && world.isAirBlock(x + 1, y + trunkY, z))
			{
				setBlockAndMetadata(world, x + 1, y + trunkY, z, Block.vine.blockID, 2);
			}
			if (random.nextInt(3) > 0 && world.isAirBlock(x, y + trunkY, z - 1))
			{
				setBlockAndMetadata(world, x, y + trunkY, z - 1, Block.vine.blockID, 1);
			}
			if (random.nextInt(3) > 0 && world.isAirBlock(x, y + trunkY, z + 1))
			{
				setBlockAndMetadata(world, x, y + trunkY, z + 1, Block.vine.blockID, 4);
			}
		}

		// The layer three below the top gives a scan radius of 2 - (-3/2) = 3, a 7 by 7 square
		// that covers that layer's radius-2 leaves.
		int vineY = (y - 3) + height;
		if (vineY <= y + height)
		{
			int layerOffset = vineY - (y + height);
			int radius = 2 - layerOffset / 2;
			for (int leafX = x - radius; leafX <= x + radius; leafX++)
			{
				for (int leafZ = z - radius; leafZ <= z + radius; leafZ++)
				{
					if (world.getBlockId(leafX, vineY, leafZ) != Block.leaves.blockID)
					{
						continue;
					}
					// Each leaf block has a 1 in 4 chance per open side to start a hanging strand.
					if (random.nextInt(4) == 0 && world.getBlockId(leafX - 1, vineY, leafZ) == 0)
					{
						growVines(world, leafX - 1, vineY, leafZ, 8);
					}
					if (random.nextInt(4) == 0 && world.getBlockId(leafX + 1, vineY, leafZ) == 0)
					{
						growVines(world, leafX + 1, vineY, leafZ, 2);
					}
					if (random.nextInt(4) == 0 && world.getBlockId(leafX, vineY, leafZ - 1) == 0)
					{
						growVines(world, leafX, vineY, leafZ - 1, 1);
					}
					if (random.nextInt(4) == 0 && world.getBlockId(leafX, vineY, leafZ + 1) == 0)
					{
						growVines(world, leafX, vineY, leafZ + 1, 4);
					}
				}

			}

			// occasionally attach cocoa pods around the trunk
			if (random.nextInt(5) == 0 && height > 5)
			{
				// Two rows, at y + height - 5 and one above it, with a per-side chance of 1/4 for
				// the lower row and 1/3 for the upper.
				for (int row = 0; row < 2; row++)
				{
					for (int side = 0; side < 4; side++)
					{
						if (random.nextInt(4 - row) == 0)
						{
							int age = random.nextInt(3);
							// Metadata puts a random age 0..2 above the side index in the low two
							// bits, e.g. age 2 and side 3 give 2<<2|3 = 11.
							setBlockAndMetadata(world, (x + Direction.offsetX[Direction.rotateOpposite[side]]), (y + height) - 5 + row, (z + Direction.offsetZ[Direction.rotateOpposite[side]]), Block.cocoaPlant.blockID, age << 2 | side);
						}
					}

				}

			}
			// roots below the trunk
			for (int size = 1; size <= 3; size++)
			{
				for (int dx = -size; dx <= size; dx++)
				{
					for (int dz = -size; dz <= size; dz++)
					{
						// Each cell of the square has a 1/2 chance and its four corners are
						// excluded; sizes 1 to 3 reach one to three layers below the trunk base in
						// ever wider squares.
						if (random.nextBoolean() && (size != Math.abs(dx) || size != Math.abs(dz)))
						{
							world.setBlock(x + dx, y - size, z + dz, Block.wood.blockID);
						}
					}

				}

			}

			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Places a vine, then extends it straight down through air for up to 4 more blocks, so a
	 * strand is at most 5 long, and it stops at the first non-air block.
	 */
	private void growVines(World world, int x, int y, int z, int meta)
	{
		setBlockAndMetadata(world, x, y, z, Block.vine.blockID, meta);
		int remaining = 4;
		while (true)
		{
			y--;
			if (world.getBlockId(x, y, z) != 0 || remaining <= 0)
			{
				return;
			}

			setBlockAndMetadata(world, x, y, z, Block.vine.blockID, meta);
			remaining--;
		}
	}
}
