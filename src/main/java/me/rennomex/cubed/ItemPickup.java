package me.rennomex.cubed;

import unnamed.ItemStack;

/**
 * One line of the "Picked up" list: what was picked up (merged by name) and the ticks since; the latest sorts first.
 */
public class ItemPickup implements Comparable {
	public ItemStack item;
	public int updateCounter;

	public ItemPickup(ItemStack item) {
		this.item = item;
	}

	public int compareTo(Object other) {
		return this.updateCounter - ((ItemPickup) other).updateCounter;
	}
}
