package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.ItemReed;

/**
 * Places a goldenthorne, which hangs below glowstone or a grown goldenthorne.
 */
public class ItemGoldenthorne extends ItemReed {

	public ItemGoldenthorne(int id) {
		super(id, CubedBlocks.goldenThorne);
	}
}
