/*
 * Item form of BlockIndestructable that stores the block metadata as its damage value, takes its
 * icon from the block and builds its name by putting "Indestructable " before the name of the item
 * stack that the block maps that metadata to.
 */
package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.Icon;
import unnamed.Item;
import unnamed.ItemBlock;
import unnamed.ItemStack;

public class ItemBlockIndestructable extends ItemBlock {
	protected BlockIndestructable block;

	public ItemBlockIndestructable(int par1, BlockIndestructable block) {
		// The id passed to ItemBlock is reduced by CubedBlocks.blockShift.
		super(par1 - CubedBlocks.blockShift);
		this.setMaxDamage(0);
		this.setHasSubtypes(true);
		this.block = block;
	}

	@Override
	public Icon getIconFromDamage(int par1) {
		return this.block.getIcon(0, par1);
	}

	@Override
	public String getItemName(ItemStack par1ItemStack) {
		ItemStack is = this.block.getItemStackFromMeta(par1ItemStack.getItemDamage());
		return "Indestructable " + Item.itemsList[is.itemID].getItemName(is);
	}
	
	@Override
	public int getMetadata(int par1) {
		return par1;
	}
}
