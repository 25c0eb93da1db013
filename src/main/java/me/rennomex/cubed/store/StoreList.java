/*
 * Keeps a static catalogue of shop entries, filled once when the class loads, in both an ordered
 * list and an id-keyed map, and answers lookups by tier, by id, and random picks from a tier.
 */
package me.rennomex.cubed.store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import unnamed.Block;
import unnamed.CubedItems;
import unnamed.Item;
import unnamed.ItemStack;

public class StoreList {
	public static ArrayList itemList = new ArrayList();
	public static HashMap itemMapping = new HashMap();
	
	static {
		// Every entry here is tier 0, so only tier 0 yields items.
		addItemToList(101, "Wood", new String[]{"Wood. 'Nuff Said"}, new ItemStack(Block.wood, 10), 0, 20);
		addItemToList(102, "Nature Staff", new String[]{"Grow plants with your", "massive, stiff staff..."}, new ItemStack(CubedItems.natureStaff), 0, 25);
		addItemToList(103, "Planks", new String[]{"It's like wood, but planky"}, new ItemStack(Block.planks, 4*18), 0, 20);
		addItemToList(104, "Redstone", new String[]{"It's stone, and it's red"}, new ItemStack(Item.redstone, 32), 0, 20);
		addItemToList(105, "Dirt", new String[]{"Why the fuck are you", "buying this?!"}, new ItemStack(Block.dirt, 64), 0, 20);
		addItemToList(106, "Test", new String[]{"Test"}, new ItemStack(Item.test, 13), 0, 20);
		addItemToList(107, "Test", new String[]{"Test"}, new ItemStack(Block.test, 32), 0, 20);
	}
	
	/**
	 * A repeated id adds a second entry to the list but replaces the earlier one in the map.
	 */
	public static void addItemToList(int id, String name, String[] description, ItemStack item, int tier, int cost){
		StoreItem storeItem = new StoreItem(id, name, description, item, tier, cost);
		itemList.add(storeItem);
		itemMapping.put(id, storeItem);
	}
	
	public static ArrayList getItemsFromTier(int tier){
		ArrayList list = new ArrayList();
		Iterator i = itemList.iterator();
		while(i.hasNext()){
			StoreItem item = (StoreItem)i.next();
			if(item.tier == tier) list.add(item);
		}
		return list;
	}
	
	/**
	 * When the tier holds at least quantity items, each pick is redrawn until it is not already in
	 * the array, so all are distinct; asking for 9 from the 7 tier-0 items allows repeats. An
	 * empty tier makes nextInt(0) throw for any positive quantity.
	 */
	public static StoreItem[] getRandomItems(int tier, int quantity, Random rand){
		ArrayList list = getItemsFromTier(tier);
		StoreItem[] returnList = new StoreItem[quantity];
		for(int i = 0; i < quantity; i++){
			StoreItem item = (StoreItem)list.get(rand.nextInt(list.size()));
			// Avoid duplicates when there are enough items to pick from
			if(quantity <= list.size()){
				while(Arrays.asList(returnList).contains(item)){
					item = (StoreItem)list.get(rand.nextInt(list.size()));
				}
			}
			returnList[i] = item;
		}
		return returnList;
	}
	
	public static StoreItem getItemFromID(int id){
		// Returns null for an id that was never added.
		return (StoreItem)itemMapping.get(id);
	}
}
