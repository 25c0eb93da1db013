/*
 * A data holder for one store entry: id, display name, description lines, item stack, tier and
 * cost. The constructor leaves spriteIndex at 0.
 */
package me.rennomex.cubed;

import unnamed.ItemStack;

public class StoreItem
{
	public String name;
	public String[] description;
	public ItemStack item;
	public int id, tier, cost, spriteIndex;
	
	public StoreItem(int id, String name, String[] description, ItemStack item, int tier, int cost)
	{
		this.id = id;
		this.name = name;
		this.description = description;
		this.item = item;
		this.tier = tier;
		this.cost = cost;
	}
}
