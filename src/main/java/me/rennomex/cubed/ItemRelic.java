package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.ItemReed;

/**
 * Places a relic block; stacked three high they are a relic column.
 */
public class ItemRelic extends ItemReed {

	public ItemRelic(int id) {
		super(id, CubedBlocks.relic);
	}
}
