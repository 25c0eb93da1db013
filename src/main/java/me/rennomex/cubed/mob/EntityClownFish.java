/*
 * A fish with its own texture that uses the AI task system and gives raw clown fish when caught.
 */
package me.rennomex.cubed.mob;

import unnamed.CubedItems;
import unnamed.Item;
import unnamed.World;

public class EntityClownFish extends EntityFish {

	public EntityClownFish(World world) {
		super(world);
		texture = "/cubed/mobs/clownFish.png";
	}

	@Override
	protected boolean isAIEnabled() {
		return true;
	}

	@Override
	public Item getCaughtItem() {
		return CubedItems.rawClownFish;
	}
}
