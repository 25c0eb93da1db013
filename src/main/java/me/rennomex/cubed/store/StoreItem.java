/*
 * Holds one shop entry: its id, display name, description lines, the stack handed over, its tier
 * and its cost; the constructor leaves spriteIndex unset.
 */
package me.rennomex.cubed.store;

import unnamed.ItemStack;

public class StoreItem {
	public String name;
	public String[] description;
	public ItemStack item;
	public int id;
	public int tier;
	public int cost;
	public int spriteIndex;
	
	public StoreItem(int id, String name, String[] description, ItemStack item, int tier, int cost) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.item = item;
		this.tier = tier;
		this.cost = cost;
	}
}
