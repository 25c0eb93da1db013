/*
 * Grows a tree-like structure, first moving its base down through water so it can start on a
 * submerged floor. It checks a clearance volume and requires grass or dirt underneath. It then
 * lays a four-layer canopy of Block.log, a trunk of Block.netherrack and random hanging vines. If
 * any check fails it returns false before placing anything.
 */
package unnamed;

import java.util.Random;

public class WorldGenHugeTree extends WorldGenerator
{	
	public WorldGenHugeTree()
	{
	}
	
	@Override
	public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
	{
		int i = par2Random.nextInt(4) + 5;

		for (; par1World.getBlockMaterial(par3, par4 - 1, par5) == Material.water; --par4)
		{
			;
		}

		boolean flag = true;

		if (par4 >= 1 && par4 + i + 1 <= par1World.getHeight())
		{
			int j;
			int k;
			int l;
			int i1;

			// Clearance radius is 0 at the base level, 1 up the trunk and 3 for the top three
			// levels; with i = 5, those are par4 + 4 to par4 + 6.
			for (j = par4; j <= par4 + 1 + i; ++j)
			{
				byte b0 = 1;

				if (j == par4)
				{
					b0 = 0;
				}

				if (j >= par4 + 1 + i - 2)
				{
					b0 = 3;
				}

				for (k = par3 - b0; k <= par3 + b0 && flag; ++k)
				{
					for (l = par5 - b0; l <= par5 + b0 && flag; ++l)
					{
						if (j >= 0 && j < par1World.getHeight())
						{
							i1 = par1World.getBlockId(k, j, l);

							// Air and log are always allowed, while leaves and tall grass pass
							// only at the base level. Anything else, or a level outside the world
							// height, rejects the site.
							if (i1 != 0 && i1 != Block.log.blockID)
							{
								if (i1 == Block.leaves.blockID || i1 == Block.tallGrass.blockID)
								{
									if (j > par4)
									{
										flag = false;
									}
								}
								else
								{
									flag = false;
								}
							}
						}
						else
						{
							flag = false;
						}
					}
				}
			}

			if (!flag)
			{
				return false;
			}
			else
			{
				j = par1World.getBlockId(par3, par4 - 1, par5);

				if ((j == Block.grass.blockID || j == Block.dirt.blockID) && par4 < par1World.getHeight() - i - 1)
				{
					this.setBlock(par1World, par3, par4 - 1, par5, Block.dirt.blockID);
					int j1;
					int k1;

					for (k = par4 - 3 + i; k <= par4 + i; ++k)
					{
						l = k - (par4 + i);
						// l runs from -3 to 0 and division truncates toward zero, so i1 is 3, 3,
						// 2, 2 from the bottom layer to the top.
						i1 = 2 - l / 2;

						for (j1 = par3 - i1; j1 <= par3 + i1; ++j1)
						{
							k1 = j1 - par3;

							for (int l1 = par5 - i1; l1 <= par5 + i1; ++l1)
							{
								int i2 = l1 - par5;

								// Corner blocks are placed only half the time and never on the top
								// layer (l == 0), and opaque blocks are never overwritten.
								if ((Math.abs(k1) != i1 || Math.abs(i2) != i1 || par2Random.nextInt(2) != 0 && l != 0) && !Block.opaqueBlocks[par1World.getBlockId(j1, k, l1)])
								{
									this.setBlock(par1World, j1, k, l1, Block.log.blockID);
								}
							}
						}
					}

					// Runs after the canopy, so the trunk replaces canopy blocks in its column up
					// to par4 + i - 1, while the top layer's centre stays log.
					for (k = 0; k < i; ++k)
					{
						l = par1World.getBlockId(par3, par4 + k, par5);

						if (l == 0 || l == Block.log.blockID || l == Block.tallGrass.blockID || l == Block.leaves.blockID)
						{
							this.setBlock(par1World, par3, par4 + k, par5, Block.netherrack.blockID);
						}
					}

					for (k = par4 - 3 + i; k <= par4 + i; ++k)
					{
						l = k - (par4 + i);
						i1 = 2 - l / 2;

						for (j1 = par3 - i1; j1 <= par3 + i1; ++j1)
						{
							for (k1 = par5 - i1; k1 <= par5 + i1; ++k1)
							{
								if (par1World.getBlockId(j1, k, k1) == Block.log.blockID)
								{
									// The random draw precedes the air test, so every remaining
									// canopy log costs four draws. Metadata 8, 2, 1 and 4 go with
									// the -x, +x, -z and +z sides.
									if (par2Random.nextInt(4) == 0 && par1World.getBlockId(j1 - 1, k, k1) == 0)
									{
										this.placeVine(par1World, j1 - 1, k, k1, 8);
									}

									if (par2Random.nextInt(4) == 0 && par1World.getBlockId(j1 + 1, k, k1) == 0)
									{
										this.placeVine(par1World, j1 + 1, k, k1, 2);
									}

									if (par2Random.nextInt(4) == 0 && par1World.getBlockId(j1, k, k1 - 1) == 0)
									{
										this.placeVine(par1World, j1, k, k1 - 1, 1);
									}

									if (par2Random.nextInt(4) == 0 && par1World.getBlockId(j1, k, k1 + 1) == 0)
									{
										this.placeVine(par1World, j1, k, k1 + 1, 4);
									}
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
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Places a vine with the given metadata and extends it downward
	 * through empty blocks, up to four more blocks.
	 */
	private void placeVine(World par1World, int par2, int par3, int par4, int par5)
	{
		this.setBlockAndMetadata(par1World, par2, par3, par4, Block.vine.blockID, par5);
		// At most five vine blocks in all: the first plus up to four below it, stopping at the
		// first non-air block.
		int i1 = 4;

		while (true)
		{
			--par3;

			if (par1World.getBlockId(par2, par3, par4) != 0 || i1 <= 0)
			{
				return;
			}

			this.setBlockAndMetadata(par1World, par2, par3, par4, Block.vine.blockID, par5);
			--i1;
		}
	}
}
