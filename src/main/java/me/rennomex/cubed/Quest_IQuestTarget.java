/*
 * Ties an object to its quest giver, both by reference and by numeric id.
 */
package me.rennomex.cubed;

public interface Quest_IQuestTarget
{
	Quest_IQuestGiver getQuestGiver();
	int getQuestGiverID();
}
