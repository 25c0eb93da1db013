package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.EntitySpider;
import unnamed.World;

/**
 * A spider of fire: it does not burn and sets what it bites on fire
 */
public class EntityBlazeSpider extends EntitySpider {

	public EntityBlazeSpider(World world) {
		super(world);
		texture = "/cubed/mobs/blazeSpider.png";
		isImmuneToFire = true;
	}

	@Override
	public boolean attackEntityAsMob(Entity entity) {
		if (!super.attackEntityAsMob(entity)) {
			return false;
		}
		entity.setFire(4);
		return true;
	}
}
