/*
 * Single-item key whose damage value is its lock number: crafting gives it a random number from 0
 * to 29999, and the tooltip shows that number when it is above 0.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.World;

public class ItemChestKey extends Item {
	public ItemChestKey(int par1)
    {
		super(par1);
		this.setMaxStackSize(1);
    }
	@Override
	public void addInformation(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
		// Damage 0 shows no lock line.
		if(par1ItemStack.getItemDamage() > 0) {
			par3List.add("Lock: " + par1ItemStack.getItemDamage());
		}
	}
	@Override
	public void onCreated(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        par1ItemStack.setItemDamage(par2World.rand.nextInt(30000));
    }
}
