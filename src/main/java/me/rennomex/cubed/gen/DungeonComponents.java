package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;

public class DungeonComponents
{
	public static class JumpingPuzzleGen
	{
		int startX, startY, startZ;
		int endX, endY, endZ;
		int block, meta;
		unnamed.World world;

		int currX, currY, currZ;

		public JumpingPuzzleGen(unnamed.World world, Random r, int sx, int sy, int sz, int ex, int ey, int ez, int blockID, int metadata)
		{
			this.startX = sx;
			this.startY = sy;
			this.startZ = sz;

			this.endX = ex;
			this.endY = ey;
			this.endZ = ez;

			this.block = blockID;
			this.meta = metadata;
			this.world = world;
		}

		/**
		 * Generates a 'jumping puzzle' part of the dungeon.
		 */
		public boolean generate(Random r)
		{
			currX = startX;
			currY = startY;
			currZ = startZ;
			// Walks until placeBlock reports the end area; how many steps it takes is random.
			while (placeBlock(r))
			{
			}

			return (true);
		}

		/**
		 * Moves the current position a random step towards the end point and places a block there.
		 *
		 * @return False if the current position counts as the end point, true otherwise.
		 */
		public boolean placeBlock(Random r)
		{
			if (currX < endX + 2)
			{
				currX += r.nextInt(2);
			}
			if (currX > endX - 2)
			{
				currX -= r.nextInt(2);
			}

			// One step in four adds a sideways move of -1, 0 or +1 on X.
			if (r.nextInt(4) == 0)
			{
				currX += r.nextInt(2) * (r.nextInt(2) == 0 ? (1) : (-1));
			}

			if (currZ < endZ + 2)
			{
				currZ += r.nextInt(2);
			}
			if (currZ > endZ - 2)
			{
				currZ -= r.nextInt(2);
			}

			if (r.nextInt(4) == 0)
			{
				currZ += r.nextInt(2) * (r.nextInt(2) == 0 ? (1) : (-1));
			}

			currY += r.nextInt(1) * (r.nextInt(2) == 0 ? (1) : (-1));

			// Dungeon stone gets a random metadata of 0 to 2 on each block, and this overwrites
			// the stored meta.
			if (block == CubedBlocks.dungeonStone.blockID)
			{
				meta = r.nextInt(3);
			}

			world.setBlockAndMetadata(currX, currY, currZ, block, meta, 3);

			// The walk stops once X and Z are both within one block of the end.
			return !((currX >= endX - 1 && currX <= endX + 1) && (currZ >= endZ - 1 && currZ <= endZ + 1));
		}
	}

	public static class ShieldGen
	{
		int col1, col2;

		public static void generate(int x, int y, int z)
		{

		}
	}
}
