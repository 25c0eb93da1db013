/*
 * A fish with its own texture that uses the AI task system and gives raw angel fish when caught.
 */
package me.rennomex.cubed.mob;

import unnamed.CubedItems;
import unnamed.Item;
import unnamed.World;

public class EntityAngelFish extends EntityFish {

	public EntityAngelFish(World world) {
		super(world);
		texture = "/cubed/mobs/angelFish.png";
	}

	@Override
	protected boolean isAIEnabled() {
		return true;
	}

	@Override
	public Item getCaughtItem() {
		return CubedItems.rawAngelFish;
	}
}
