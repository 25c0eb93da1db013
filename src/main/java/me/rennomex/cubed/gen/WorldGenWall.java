/*
 * Builds a wall three blocks wide that follows the terrain. generate picks a random length, axis,
 * top side, full height and an age divisor, then generateWall lays each column on its own. Every
 * column sinks to the first block that isBlockOverwritable rejects and stacks a random number of
 * stone bricks there, capped at fullHeight. Only columns that reach full height get a top course
 * of slabs with stairs along one edge.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.MathHelper;
import unnamed.World;

public class WorldGenWall extends StructureBase
{
	public WorldGenWall(World world, Random random)
	{
		super(world, random);
	}

	public boolean generate(World world, Random random, int x, int y, int z)
	{
		// Length lies between 40 and 100, and the loop below runs i from 0 to length inclusive,
		// giving length + 1 slices.
		int length = MathHelper.getRandomIntegerInRange(random, 40, 100);
		boolean direction = random.nextBoolean();
		boolean wallSide = random.nextBoolean();
		int width = 3;
		int fullHeight = random.nextInt(6) + 4;
		// Age lies in [0.1, 2.1) and divides fullHeight to form the random bound. Small ages push
		// most columns to the cap, while fullHeight 4 with age 2.05 gives bound 1 and every column
		// height 0.
		float age = random.nextFloat() * 2.0F + 0.1F;
		this.generateWall(x, y, z, length, direction, wallSide, width, fullHeight, age);
		return true;
	}

	public void generateWall(int x, int y, int z, int length, boolean direction, boolean wallSide, int width, int fullHeight, float age)
	{
		for(int i = 0; i <= length; ++i)
		{
			for(int w = 0; w < width; ++w)
			{
				// When direction is true the wall runs along x with its width on z; when false the
				// axes swap.
				int subX = direction ? x + i : x + w;
				int subZ = direction ? z + w : z + i;
				// nextInt needs a bound of at least 1, so direct callers of generateWall must keep
				// fullHeight / age at 1 or more.
				int height = this.random.nextInt((int)((float)fullHeight / age));

				if(height > fullHeight)
				{
					height = fullHeight;
				}

				int yValue = this.world.getHeightValue(subX, subZ);

				// descend to the first block that may not be overwritten
				while(isBlockOverwritable(this.world, subX, yValue, subZ, true, true, null, null))
				{
					this.world.getBlockId(subX, yValue, subZ);
					--yValue;
				}

				// The lowest block replaces the first non-overwritable block found, and the column
				// rises from there.
				for(int h = 0; h < height; ++h)
				{
					// Reached only when height equals fullHeight: the edge column chosen by
					// wallSide (w 0 or width - 1) gets a brick with a stair above, and the other
					// columns get a slab.
					if(h == fullHeight - 1)
					{
						if((wallSide && w == 0) || (!wallSide && w == width - 1))
						{
							this.world.setBlock(subX, yValue + h, subZ, StructureBase.stoneBrick, this.random.nextFloat() < 0.3F ? 1 : 0, 3);
							// Stair metadata alternates along the wall: with direction true, i = 5
							// gives 0 + 1 = 1 and i = 6 gives 0.
							this.world.setBlock(subX, yValue + h + 1, subZ, Block.stairsStoneBrick.blockID, (direction ? 0 : 2) + i % 2, 3);
						}
						else
						{
							this.world.setBlock(subX, yValue + h, subZ, Block.stoneSingleSlab.blockID, 0, 3);
						}
					}
					else
					{
						this.world.setBlock(subX, yValue + h, subZ, StructureBase.stoneBrick, this.random.nextFloat() < 0.3F ? 1 : 0, 3);
					}
				}
			}
		}
	}
}
