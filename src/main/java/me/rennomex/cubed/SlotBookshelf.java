/*
 * A Slot subclass that accepts only non-null stacks whose itemID matches Item.bG or Item.bH; a()
 * is fixed at 1, and a(player, stack) calls a(64) before the superclass version.
 */
package me.rennomex.cubed;

import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Slot;
import unnamed.IInventory;
import unnamed.EntityPlayer;

public class SlotBookshelf extends Slot
{
	
	public SlotBookshelf(IInventory inventory, int slotIndex, int x, int y)
	{
		super(inventory, slotIndex, x, y);
	}

    @Override
    public int a()
    {
        return 1;
    }
    
    @Override
    public boolean a(unnamed.ItemStack itemstack)
    {
        return itemstack != null && (itemstack.itemID == Item.bG.itemID || itemstack.itemID == Item.bH.itemID);
    }
    
    @Override
    public void a(EntityPlayer player, ItemStack stack)
    {
    	a(64);
        super.a(player, stack);
    }
}
