/*
 * A creative item that moves its user onto the top of the clicked block.
 */
package me.rennomex.cubed;

import unnamed.CreativeTabs;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

/**
 * A creative tool: the player goes onto the block he clicks.
 */
public class ItemPointTeleporter extends Item {

	public ItemPointTeleporter(int id) {
		super(id);
		maxStackSize = 1;
		setCreativeTab(CreativeTabs.i);
	}

	@Override
	public boolean onItemUse(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Adding 0.5 centres on the block and y + 1 stands on its top; nothing checks isRemote.
		player.setPositionAndUpdate(x + 0.5D, y + 1, z + 0.5D);
		return true;
	}
}
