/*
 * A smaller fish, 0.3 wide and 0.6 tall, with its own texture, that uses the AI task system.
 */
package me.rennomex.cubed.mob;

import unnamed.World;

public class EntitySeaHorse extends EntityFish {

	public EntitySeaHorse(World world) {
		super(world);
		texture = "/cubed/mobs/seaHorse.png";
		setSize(0.3f, 0.6f);
	}

	@Override
	protected boolean isAIEnabled() {
		return true;
	}
}
