/*
 * A log block whose placement stores its axis in metadata bits 4 and 8, and whose icon shows the
 * end texture on the two faces lying along that axis.
 */
package me.rennomex.cubed;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.World;

public class BlockNetherLog extends Block {
	private Icon iconTop;

	public BlockNetherLog(int id) {
		super(id, Material.netherWood);
		this.setHardness(2.0F);
		this.setStepSound(Block.soundWoodFootstep);
		this.setCreativeTab(CreativeTabs.tabBlock);
	}

	/**
	 * Lies along the axis of the side it is placed on: 0 upright, 4 east-west, 8 north-south.
	 */
	@Override
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		// Clicking a north or south face (2, 3) gives 8, an east or west face (4, 5) gives 4, and
		// a top or bottom face gives 0.
		return side == 2 || side == 3 ? 8 : side == 4 || side == 5 ? 4 : 0;
	}

	@Override
	public int damageDropped(int metadata) {
		// Drops with damage 0, so logs of every axis stack as one item.
		return 0;
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.blockIcon = iconRegister.registerIcon("netherLog");
		this.iconTop = iconRegister.registerIcon("netherLog_top");
	}

	@Override
	public Icon getIcon(int side, int metadata) {
		// Mask 12 keeps only the axis bits; metadata 8 shows the end texture on sides 2 and 3.
		int axis = metadata & 12;
		return axis == 0 && side <= 1 || axis == 4 && side >= 4 || axis == 8 && (side == 2 || side == 3) ? this.iconTop : this.blockIcon;
	}
}
