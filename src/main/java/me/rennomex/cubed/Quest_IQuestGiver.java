/*
 * Contract for a quest offerer: it holds the current quest and the customer player, reports given
 * items and an id, and builds random quest lists.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Random;

import unnamed.EntityPlayer;
import unnamed.ItemStack;

public interface Quest_IQuestGiver 
{
	Quest getCurrentQuest();
	void setCurrentQuest(Quest quest);
	EntityPlayer getCustomer();
	void setCustomer(EntityPlayer customer);
	ItemStack[] getGivenItems();
	ArrayList getRandomQuestList(Random rand);
	int getId();
}
