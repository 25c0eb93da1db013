/*
 * Keeps a static registry of quests keyed by id, filled as each Quest constructor runs, plus a map
 * of quest givers keyed by their own ids. The quest constants at the bottom are created when the
 * class loads, so ids 0 to 9 are registered before any lookup. Subclasses set type after calling
 * super, and QuestKill overrides onQuestAccept.
 */
package me.rennomex.cubed;

import java.util.HashMap;
import java.util.Random;

import unnamed.World;
import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class Quest 
{

	public String name, speech;
	
	public int id, type, payment;
	
	/**
	 * Assigned in the constructor, so addQuestGiver and getUniqueID need at least one Quest to
	 * exist first; the static quests below create one at class load.
	 */
	public static HashMap questGivers;
	
	public static final int FETCH = 0, FIND = 0, KILL = 2, EXPLORE = 3;
	
	public Quest(int idi, String nam, String speec, int payme)
	{
		this.id = idi;
		this.name = nam;
		this.speech = speec;
		this.payment = payme;
		
		// Registers this quest under its id; a later quest with the same id replaces it in the
		// map.
		this.questList.put(id, this);
		
		this.type = FETCH;
		
		questGivers = new HashMap();
	}
	
	// A quest giver registers itself here.
	public static void addQuestGiver(Quest_IQuestGiver questGiver)
	{
		questGivers.put(questGiver.getId(), questGiver);
	}
	
	/** Generates an id not yet used by a registered quest giver */
	public static int getUniqueID(Random rand)
	{
		// Draws from 0 to 99999 and draws again on each collision.
		int i = rand.nextInt(100000);
		
		while (Quest.questGivers.get(i) != null)
		{
			i = rand.nextInt(100000);
		}
		
		return i;
	}
	
	public static Quest getQuestByID(int i)
	{
		return (Quest) Quest.questList.get(i);
	}
	
	public static HashMap getQuestList()
	{
		return questList;
	}	
	
	public static Quest getRandomQuest(Random random)
	{
		// Uses a random index as a map key, so it relies on ids running from 0 to size - 1 without
		// gaps; with ids 0 to 9 it draws 0 to 9.
		return (Quest) Quest.questList.get(random.nextInt(Quest.questList.size()));
	}
	
	/**
	 * Called when a player accepts this quest.
	 */
	public void onQuestAccept(EntityPlayer player, World world)
	{
		
	}
	
	public static boolean isQuestGiver(Entity e)
	{
		return (e instanceof Quest_IQuestGiver); 
	}
	
	/**
	 * This must stay above the quest constants, because static fields initialize in textual order
	 * and each constructor puts into this map.
	 */
	public static HashMap questList = new HashMap();
	
	public static Quest fetchWilk = new QuestFetch(0, "Got Milk?" , "I'm thursty and lazy!" , 10, new ItemStack[] { new ItemStack(Item.aH) });
	
	public static Quest fetchWorkbench =  new QuestFetch(1, "Furnace and Workbench" , "I need to create a new\nfurnace and a new workbench." , 30, new ItemStack[] { new ItemStack(Block.A, 16) , new ItemStack(Block.B, 8) , new ItemStack(Block.L, 4)});
	
	public static Quest fetchWood = new QuestFetch(2, "Fetch Wood" , "Fetch meh some woods!" , 20, new ItemStack[] { new ItemStack(Block.N, 10, 0) , new ItemStack(Block.N, 10, 1) , new ItemStack(Block.B, 30)});
	
	public static Quest fetchPork = new QuestFetch(3, "Fetch Pork" , "Get pork" , 10, new ItemStack[] { new ItemStack(Item.ar) });
	
	public static Quest fetchEggsAndPork = new QuestFetch(4, "Fetch Eggs and Pork" , "Bacon and Eggs! Yum!" , 10, new ItemStack[] { new ItemStack(Item.as, 5) , new ItemStack(Item.aQ,3) });
	
	public static Quest fetchNether = new QuestFetch(5, "Go to the Nether" , "I need some stuff from\nthe Nether" , 10, new ItemStack[] { new ItemStack(Block.bf_2, 30 ) , new ItemStack( Item.aU, 7) , new ItemStack(Item.H) });
	
	public static Quest killTest = new QuestKill(6,"Collect GreyOwl's Soul","Kill John Lennon! Kill\nJohn Lennon!",99,"Pig");
	
	public static Quest killTest1 = new QuestKill(7,"Kill A Pig!","Kill John Lennon! Kill\nJohn Lennon!",99,"Pig");
	
	public static Quest explorerTest1 = new QuestExplore(8,"Explore the Caves","Kill John Lennon! Kill\nJohn Lennon!",99);
	
	public static Quest explorerTest2 = new QuestExplore(9,"Explore the Forest","Kill John Lennon! Kill\nJohn Lennon!",99);
}
