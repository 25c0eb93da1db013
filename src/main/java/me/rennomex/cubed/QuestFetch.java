/*
 * A quest that stores the item stacks to be fetched, kept in array order.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import unnamed.ItemStack;

public class QuestFetch extends Quest {
	
	public ArrayList items;
	
	public QuestFetch(int ideh, String n, String spee, int payme, ItemStack[] i) {
		super(ideh, n, spee, payme);
		this.type = FETCH;
		
		this.items = new ArrayList();
		
		// A null array leaves items empty, and null entries are dropped, so {a, null, b} stores a
		// at 0 and b at 1.
		if (i != null)
		{
			for (ItemStack s : i)
			{
				if (s != null)
				{
					this.items.add(s);
				}
			}
		}

	}

}
