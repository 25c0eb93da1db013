package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

/**
 * Generates the copied area from the block it is used on, leaving out the blocks set with /brushalpha. Undoable.
 */
public class ItemGenBrush extends Item {

	public ItemGenBrush(int par1) {
		super(par1);
	}

	@Override
	public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int x, int y, int z, int par7, float par8, float par9, float par10) {
		if (par3World.isRemote) {
			return false;
		}
		EntityPlayerMP player = (EntityPlayerMP) par2EntityPlayer;
		StructureFile strc = player.copiedArea;
		if (strc == null) {
			player.sendMessage("Copy an area first!");
			return false;
		}
		player.pushUndoState(new int[] {x, y, z}, new int[] {strc.width, strc.height, strc.length});
		strc.generate(par3World, x, y, z, player.brushIgnoreBlockIDs);
		return true;
	}
}
