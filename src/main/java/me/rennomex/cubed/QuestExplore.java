/*
 * Marks a quest as EXPLORE by overwriting the type that the base constructor set.
 */
package me.rennomex.cubed;

public class QuestExplore extends Quest {

	public QuestExplore(int idi, String nam, String speec, int payme) {
		super(idi, nam, speec, payme);
		type = EXPLORE;
	}
	
	
}
