/*
 * Places the two-block cubed wooden door above the clicked block, links the upper half to the
 * lower one and stores the player's facing in both halves' tile entities.
 */
package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.EntityPlayer;
import unnamed.World;

public class ItemCubedDoor extends Item {
	private Icon[] icons = new Icon[1];
	public ItemCubedDoor(int par1) {
		super(par1);
	}
    
    @Override
    public Icon getIconFromDamage(int metadata)
    {
        return this.icons[0];
    }
    @Override
    public void registerIcons(IconRegister iconRegister) {
    	this.icons[0] = iconRegister.registerIcon("doorWood");
	}
    @Override
    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer player, World world, int x, int y, int z, int par7, float par8, float par9, float par10) {
		// Maps yaw to a quarter turn from 0 to 3: yaw 90 gives floor(1.5) = 1, and yaw 350 gives
		// floor(4.39) & 3 = 0.
		int direction = MathHelper.floor((player.rotationYaw * 4F) / 360F + 0.5D) & 3;
		// Both cells above the clicked block must accept the door, otherwise nothing is placed and
		// false is returned.
		if (!CubedBlocks.cubedWoodenDoor.canPlaceBlockAt(world, x, y + 1, z) || !CubedBlocks.cubedWoodenDoor.canPlaceBlockAt(world, x, y + 2, z)) {
			return false;
		}
    	world.setBlock(x, y + 1, z, CubedBlocks.cubedWoodenDoor.blockID, 0, 3);
    	world.setBlock(x, y + 2, z, CubedBlocks.cubedWoodenDoor.blockID, 0, 3);
    	((TileEntityCubedDoor) world.getTileEntity(x, y + 2, z)).parentCoords = new int[] { x, y + 1, z };
    	((TileEntityCubedDoor) world.getTileEntity(x, y + 1, z)).direction = direction;
        ((TileEntityCubedDoor) world.getTileEntity(x, y + 2, z)).direction = direction;
		// Uses up one door from the held stack.
		--par1ItemStack.stackSize;
		return true;
	}
}
