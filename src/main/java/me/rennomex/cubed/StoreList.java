/*
 * A static store catalogue filled once at class load. itemList keeps insertion order for tier
 * queries and random picks, while itemMapping gives id lookup. A duplicate id stays twice in the
 * list, but the map keeps only the last entry.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import unnamed.Block;
import unnamed.CubedItems;
import unnamed.Item;
import unnamed.ItemStack;

public class StoreList
{
	public static ArrayList itemList = new ArrayList();
	public static HashMap itemMapping = new HashMap();
	static
	{
		addItemToList(101, "Wood", new String[]{"Wood. 'Nuff Said"}, new ItemStack(Block.N,10), 0, 20);
		addItemToList(102, "Nature Staff", new String[]{"Grow plants with your", "massive, stiff staff..."}, new ItemStack(CubedItems.natureStaff), 0, 25);
		addItemToList(103, "Planks", new String[]{"It's like wood, but planky"}, new ItemStack(Block.B,72), 0, 20);
		addItemToList(104, "Redstone", new String[]{"It's stone, and it's red"}, new ItemStack(Item.aD,32), 0, 20);
		addItemToList(105, "Dirt", new String[]{"Why the fuck are you", "buying this?!"}, new ItemStack(Block.z,64), 0, 20);
		addItemToList(106, "Test", new String[]{"Test"}, new ItemStack(Item.m,13), 0, 20);
		addItemToList(107, "Test", new String[]{"Test"}, new ItemStack(Block.aZ,32), 0, 20);
	}
	
	/**
	 * Adds a new item to the list, and automatically adds it to the mapping for getItemFromID(id).
	 */
	public static void addItemToList(int id, String name, String[] description, ItemStack item, int tier, int cost)
	{
		// The id is autoboxed as an Integer key, and getItemFromID looks it up the same way.
		StoreItem newStoreItem = new StoreItem(id, name, description, item, tier, cost);
		itemList.add(newStoreItem);
		itemMapping.put(id, newStoreItem);
	}
	
	public static ArrayList getItemsFromTier(int tier)
	{
		// Returns a new list in registration order; an unknown tier gives an empty list.
		ArrayList returnList = new ArrayList();
		for(StoreItem item:(ArrayList<StoreItem>)itemList)
		{
			if(item.tier == tier)
				returnList.add(item);
		}
		return returnList;
	}
	
	public static StoreItem[] getRandomItems(int tier, int amount, Random random)
	{
		// An empty tier makes random.nextInt(0) throw IllegalArgumentException whenever amount is
		// above 0.
		ArrayList requestedItems = getItemsFromTier(tier);
		StoreItem[] returnList = new StoreItem[amount];
		for(int i = 0; i < amount; i++)
		{
			StoreItem item = (StoreItem)requestedItems.get(random.nextInt(requestedItems.size()));
			// Avoid duplicates only when there are enough items to pick from
			if(amount <= requestedItems.size())
				while(Arrays.asList(returnList).contains(item))
					item = (StoreItem)requestedItems.get(random.nextInt(requestedItems.size()));
			returnList[i] = item;
		}
		return returnList;
	}
	
	public static StoreItem getItemFromID(int id)
	{
		// An unregistered id returns null.
		return (StoreItem)itemMapping.get(id);
	}
}
