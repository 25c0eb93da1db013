package me.rennomex.cubed;

/**
 * What floats inside a spider nest: eggs, a cocoon or bones (the item's damage).
 */
public class ItemSpiderNestInside extends ItemGenericLoot {

	public ItemSpiderNestInside(int id) {
		super(id, new String[] {"spiderEggs", "cocoon", "bones"});
	}
}
