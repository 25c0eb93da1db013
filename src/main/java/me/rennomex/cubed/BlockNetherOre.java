/*
 * One block id covering four ore kinds chosen by metadata. The metadata also becomes the dropped
 * nether gem's damage and picks the texture, so the order of textureNames ties them together.
 */
package me.rennomex.cubed;

import java.util.List;
import java.util.Random;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.CubedItems;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockNetherOre extends Block {
	/**
	 * Index in this array is the ore's metadata, 0 to 3.
	 */
	public String[] textureNames = {"ether", "ruby", "sulphur", "magmajewel"};
	private Icon[] icons;

	public BlockNetherOre(int id) {
		super(id, Material.rock);
		this.setHardness(3.0F);
		this.setResistance(5.0F);
	}

	/**
	 * Drops the nether gem of the same kind.
	 */
	@Override
	public int idDropped(int metadata, Random random, int fortune) {
		return CubedItems.netherGem.itemID;
	}

	@Override
	public int damageDropped(int metadata) {
		return metadata;
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		icons = new Icon[textureNames.length];
		for(int i = 0; i < icons.length; i++) {
			icons[i] = iconRegister.registerIcon("netherOre_" + textureNames[i]);
		}
	}

	@Override
	public Icon getIcon(int side, int metadata) {
		// Modulo wraps out-of-range metadata, so 5 shows the ruby texture (5 % 4 = 1).
		return icons[metadata % icons.length];
	}

	@Override
	public void getSubBlocks(int id, CreativeTabs tab, List list) {
		// One creative stack per texture name, with damage 0 upward.
		for(int i = 0; i < textureNames.length; i++) {
			list.add(new ItemStack(id, 1, i));
		}
	}
}
