/*
 * A creeper with its own texture whose drop is item ID 332.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityCreeper;
import unnamed.World;

public class EntityWhiteCreeper extends EntityCreeper {

	public EntityWhiteCreeper(World world) {
		super(world);
		texture = "/cubed/mobs/whiteCreeper.png";
	}

	@Override
	protected int getDropItem() {
		return 332;
	}
}
