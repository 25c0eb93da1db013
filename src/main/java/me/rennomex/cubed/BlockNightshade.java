/*
 * A plant grown on soul sand through four stages kept in metadata, each with its own icon. Random
 * ticks advance the stage, and the harvest size depends on whether the last stage was reached. It
 * is hidden from creative tabs and picked as its nightshade item.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.Block;
import unnamed.CubedItems;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.ItemStack;
import unnamed.PlantBlock;
import unnamed.World;

public class BlockNightshade extends PlantBlock {
	private Icon[] icons = new Icon[4];

	public BlockNightshade(int id) {
		super(id);
		this.setCreativeTab(null);
		// The plant's bounds are a quarter of a block tall.
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
	}

	/**
	 * Grows on soul sand.
	 */
	@Override
	protected boolean canSustainPlant(int id) {
		return id == Block.slowSand.blockID;
	}

	/**
	 * Grows through metadata 0-3.
	 */
	@Override
	public void updateTick(World world, int x, int y, int z, Random random) {
		int growth = world.getBlockMetadata(x, y, z);
		// Below stage 3, each tick advances one stage with chance 1/10.
		if(growth < 3 && random.nextInt(10) == 0) {
			world.setBlockMetadataWithNotify(x, y, z, growth + 1, 2);
		}
		super.updateTick(world, x, y, z, random);
	}

	@Override
	public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float chance, int fortune) {
		if(!world.isRemote) {
			// Fully grown gives 2 to 4 items, plus 0 to fortune more, so fortune 2 gives 2 to 6;
			// any earlier stage gives exactly 1.
			int count = metadata >= 3 ? 2 + world.rand.nextInt(3) + (fortune > 0 ? world.rand.nextInt(fortune + 1) : 0) : 1;
			for(int i = 0; i < count; i++) {
				this.dropBlockAsItem_do(world, x, y, z, new ItemStack(CubedItems.nightshade));
			}
		}
	}

	@Override
	public int idPicked(World world, int x, int y, int z) {
		return CubedItems.nightshade.itemID;
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		for(int i = 0; i < icons.length; i++) {
			icons[i] = iconRegister.registerIcon("nightshade_" + i);
		}
	}

	@Override
	public Icon getIcon(int side, int metadata) {
		// Masking to 0-3 keeps any higher bits from indexing past the four icons.
		return icons[metadata & 3];
	}

	@Override
	public int getRenderType() {
		return 6;
	}
}
