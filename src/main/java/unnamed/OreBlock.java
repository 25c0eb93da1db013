/*
 * Turns vanilla ore blocks into drops of chunks, gems or dye with vanilla-style fortune,
 * experience and silk touch behaviour. harvestBlock packs a perk-manager double-drop flag into bit
 * 8 of the fortune value; quantityDroppedWithBonus unpacks it, adds it to the count, and uses the
 * low bits as fortune. Fortune multipliers and experience only apply when idDropped yields
 * something other than the block itself.
 */
package unnamed;

import java.util.Random;

public class OreBlock extends Block
{
	public OreBlock(int par1)
	{
		super(par1, Material.rock);
		setCreativeTab(CreativeTabs.tabBlock);
	}

	/**
	 * Returns the ID of the items to drop on destruction.
	 */
	@Override
	public int idDropped(int par1, Random par2Random, int par3)
	{
		// Maps each listed ore to its drop: iron and gold to CubedItems chunks, the rest to
		// vanilla items; any other block id drops itself.
		return blockID == Block.oreIron.blockID ? CubedItems.ironOreChunk.itemID : (blockID == Block.oreGold.blockID ? CubedItems.goldOreChunk.itemID : (blockID == Block.oreCoal.blockID ? Item.coal.itemID : (blockID == Block.oreDiamond.blockID ? Item.diamond.itemID : (blockID == Block.oreLapis.blockID ? Item.dyePowder.itemID : (blockID == Block.oreEmerald.blockID ? Item.emerald.itemID : (blockID == Block.oreNetherQuartz.blockID ? Item.netherQuartz.itemID : blockID))))));
	}

	@Override
	public int quantityDropped(Random par1Random)
	{
		// Lapis yields 4 to 8 items; every other ore yields one.
		return blockID == Block.oreLapis.blockID ? 4 + par1Random.nextInt(5) : 1;
	}

	/**
	 * Return the quantity of items to drop on block destruction.
	 * @param toolLevel Fortune level in the lowest eight bits, perk bonus in the bits above
	 */
	@Override
	public int quantityDroppedWithBonus(int toolLevel, Random rand)
	{
		int perkBonus = toolLevel >> 8;
		// Clears the perk bits, e.g. 0x103 becomes perk bonus 1 and fortune 3.
		toolLevel -= perkBonus << 8;

		if (toolLevel > 0 && blockID != idDropped(0, rand, toolLevel))
		{
			// With fortune 3 this is nextInt(5) - 1, from -1 to 3; clamped at 0 it gives a
			// multiplier of 1 to 4.
			int chance = rand.nextInt(toolLevel + 2) - 1;

			if (chance < 0)
			{
				chance = 0;
			}

			return quantityDropped(rand) * (chance + 1) + perkBonus;
		}
		else
		{
			return quantityDropped(rand) + perkBonus;
		}
	}

	@Override
	public void dropBlockAsItemWithChance(World world, int x, int y, int z, int par5, float par6, int fortune)
	{
		super.dropBlockAsItemWithChance(world, x, y, z, par5, par6, fortune);

		// Experience is only dropped for ores that turn into another item; a block dropping itself
		// gives none.
		if (idDropped(par5, world.rand, fortune) != blockID)
		{
			int xp = 0;

			if (blockID == Block.oreCoal.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 0, 2);
			else if (blockID == Block.oreDiamond.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 3, 7);
			else if (blockID == Block.oreEmerald.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 3, 7);
			else if (blockID == Block.oreLapis.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 2, 5);
			else if (blockID == Block.oreNetherQuartz.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 2, 5);
			else if (blockID == Block.oreIron.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 1, 4);
			else if (blockID == Block.oreGold.blockID)
				xp = MathHelper.getRandomIntegerInRange(world.rand, 2, 5);

			dropXpOnBlockBreak(world, x, y, z, xp);
		}
	}

	/**
	 * Returns the damage value of the block.
	 */
	@Override
	public int damageDropped(int par1)
	{
		// Lapis drops dye powder with damage 4; all other drops use damage 0.
		return blockID == Block.oreLapis.blockID ? 4 : 0;
	}

	/**
	 * Spawns this Block's drops into the World as EntityItems.
	 */
	@Override
	public void harvestBlock(World world, EntityPlayer player, int par3, int par4, int par5, int par6)
	{
		player.addStat(StatList.mineBlockStatArray[blockID], 1);
		player.addExhaustion(0.025F);

		if (canSilkHarvest() && EnchantmentHelper.getSilkTouchModifier(player))
		{
			// Silk touch bypasses fortune and the perk bonus, dropping the block itself.
			ItemStack itemstack = createStackedBlock(par6);

			if (itemstack != null)
			{
				dropBlockAsItem_do(world, par3, par4, par5, itemstack);
			}
		}
		else
		{
			boolean doubleDrop = player.perkManager.shouldDoubleDrop(player, this);
			int fortune = EnchantmentHelper.getFortuneModifier(player);
			// Bit 8 carries the double-drop flag, e.g. fortune 2 with a double drop becomes 0x102.
			dropBlockAsItem(world, par3, par4, par5, par6, fortune | ((doubleDrop ? 1 : 0) << 8));
		}
	}
}
