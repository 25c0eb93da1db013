/*
 * Runs one countdown shared through static fields. Any right click on an EQItem or subclass starts
 * 24000 ticks and sets beingUsed. Each handleTime call while active subtracts one, prints the
 * remaining count and clears the flag at zero.
 */
package me.rennomex.cubed;

import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.World;

public class EQItem extends Item {

	/**
	 * These statics are shared by every instance, so using any one item restarts the countdown for
	 * all.
	 */
	public static int timeLeft = 0;
	public static boolean beingUsed = false;

	protected EQItem(int id) {
		super(id);
	}

	public static class ItemDiamondDetector extends EQItem {
		public ItemDiamondDetector(int id) {
			super(id);
			this.setCreativeTab(CreativeTabs.tabMisc);
		}

		@Override
		public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
			// This only delegates to EQItem, which starts the shared countdown.
			return super.onItemRightClick(itemstack, world, player);
		}
	}

	public static void handleTime(){
		if(beingUsed){
			timeLeft--;
			System.out.println("Time Left (Ticks) : " + timeLeft);
			if(timeLeft == 0) beingUsed = false;
		}
	}


	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer player) {
		
		timeLeft = 24000;
		beingUsed = true;
		
		return super.onItemRightClick(itemstack, world, player);
	}
}
