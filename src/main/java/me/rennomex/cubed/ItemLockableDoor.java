/*
 * An item that places a lockable door of wood or iron on the top face of the clicked block, turned
 * by the player's yaw, and is used up when placed.
 */
package me.rennomex.cubed;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.CubedBlocks;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.World;
import unnamed.vs;

/**
 * Places a lockable door of wood or iron on top of the block clicked, facing away from the player.
 */
public class ItemLockableDoor extends Item {

	private Material doorMaterial;

	public ItemLockableDoor(int id, Material material) {
		super(id);
		doorMaterial = material;
		maxStackSize = 1;
		setCreativeTab(CreativeTabs.d);
	}

	@Override
	public boolean onItemUse(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Any material other than wood gives the iron door.
		Block door = doorMaterial == Material.wood ? CubedBlocks.lockableWoodenDoor : CubedBlocks.lockableIronDoor;
		// Only the top face (side 1) works; the door's own check covers both halves, y + 1 and y +
		// 2.
		if (side != 1 || !door.canPlaceBlockAt(world, x, y + 1, z)) {
			return false;
		}
		// Yaw becomes a quarter turn: yaw 0 gives floor(180 * 4 / 360 - 0.5) = floor(1.5) = 1.
		vs.placeDoorBlock(world, x, y + 1, z, MathHelper.floor_double((player.rotationYaw + 180.0F) * 4.0F / 360.0F - 0.5D) & 3, door);
		--itemStack.stackSize;
		return true;
	}
}
