/*
 * Implements a plant block that spreads and can grow into a huge mushroom, with survival rules of
 * dim light or mycelium over an opaque cube. On a rare random tick it counts copies of itself
 * nearby and, if too few, random-walks a few steps to find a spot where canGrowAt allows a new
 * copy. canGrowAt also decides placement, and growSapling swaps the block for a big mushroom
 * generator, restoring it if generation fails.
 */
package unnamed;

import java.util.Random;

public class SaplingBlock extends PlantBlock
{
	private final String name;
	
	protected SaplingBlock(int par1, String iconPath)
	{
		super(par1);
		this.name = iconPath;
		float h = 0.2F;
		// Hitbox 0.4 wide and 0.4 tall, centred in the block.
		this.setBlockBounds(0.5F - h, 0.0F, 0.5F - h, 0.5F + h, h * 2.0F, 0.5F + h);
		this.setTickRandomly(true);
	}

	/**
	 * Ticks the block if it's been scheduled
	 */
	@Override
	public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random)
	{
		// Only one random tick in 25 does anything.
		if (par5Random.nextInt(25) == 0)
		{
			int k = 4;
			int l = 5;
			int i1;
			int j1;
			int k1;

			// Scans a 9x9 area three layers tall around the block and stops once 5 copies are
			// found.
			for (i1 = par2 - k; i1 <= par2 + k; ++i1)
			{
				for (j1 = par4 - k; j1 <= par4 + k; ++j1)
				{
					for (k1 = par3 - 1; k1 <= par3 + 1; ++k1)
					{
						if (par1World.getBlockId(i1, k1, j1) == this.blockID)
						{
							--l;

							if (l <= 0)
							{
								return;
							}
						}
					}
				}
			}

			i1 = par2 + par5Random.nextInt(3) - 1;
			j1 = par3 + par5Random.nextInt(2) - par5Random.nextInt(2);
			k1 = par4 + par5Random.nextInt(3) - 1;

			// Random walk of four steps: the base only moves to candidates that are empty and
			// growable, and a fresh candidate is drawn around the current base each step.
			for (int l1 = 0; l1 < 4; ++l1)
			{
				if (par1World.isAirBlock(i1, j1, k1) && this.canGrowAt(par1World, i1, j1, k1))
				{
					par2 = i1;
					par3 = j1;
					par4 = k1;
				}

				i1 = par2 + par5Random.nextInt(3) - 1;
				j1 = par3 + par5Random.nextInt(2) - par5Random.nextInt(2);
				k1 = par4 + par5Random.nextInt(3) - 1;
			}

			// The last candidate drawn in the loop gets its own check before placement.
			if (par1World.isAirBlock(i1, j1, k1) && this.canGrowAt(par1World, i1, j1, k1))
			{
				par1World.setBlock(i1, j1, k1, this.blockID);
			}
		}
	}

	@Override
	public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
	{
		return super.canPlaceBlockAt(par1World, par2, par3, par4) && this.canGrowAt(par1World, par2, par3, par4);
	}

	@Override
	protected boolean canSustainPlant(int par1)
	{
		return Block.opaqueCubeLookup[par1];
	}

	/**
	 * Returns true if the block can stay at the given coordinates.
	 */
	@Override
	public boolean canGrowAt(World par1World, int par2, int par3, int par4)
	{
		// Heights outside 0 to 255 can never hold the plant.
		if (par3 >= 0 && par3 < 256)
		{
			int l = par1World.getBlockId(par2, par3 - 1, par4);
			// Light is ignored on mycelium or in the Nether; elsewhere full light at the block
			// must be below 13.
			boolean light = l == Block.mycelium.blockID || par1World.provider instanceof WorldProviderHell || par1World.getFullBlockLightValue(par2, par3, par4) < 13;
			return light && this.canSustainPlant(l);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Attempts to grow into a big mushroom
	 */
	public boolean growSapling(World par1World, int par2, int par3, int par4, Random par5Random)
	{
		int l = par1World.getBlockMetadata(par2, par3, par4);
		// The block is cleared first so the generator has room to build in its place.
		par1World.setBlockToAir(par2, par3, par4);
		WorldGenBigMushroom object = null;

		if (this.blockID == Block.mushroomBrown.blockID)
		{
			// Generator type 0 is used for brown mushrooms and 1 for red; any other block id gets
			// no generator and is always restored.
			object = new WorldGenBigMushroom(0);
		}
		else if (this.blockID == Block.mushroomRed.blockID)
		{
			object = new WorldGenBigMushroom(1);
		}

		if (object != null && object.generate(par1World, par5Random, par2, par3, par4))
		{
			return true;
		}
		else
		{
			// On failure the block is put back with its saved metadata, flag 3 updating neighbours
			// and clients.
			par1World.setBlock(par2, par3, par4, this.blockID, l, 3);
			return false;
		}
	}

	@Override
	public void registerIcons(IconRegister register)
	{
		blockIcon = register.registerIcon(name);
	}
}
