/*
 * A spider with 24 health that bites for 4 and gives 8 experience.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.EntitySpider;
import unnamed.World;

public class EntityShadowSpider extends EntitySpider {

	public EntityShadowSpider(World world) {
		super(world);
		texture = "/cubed/mobs/shadowSpider.png";
		experienceValue = 8;
	}

	@Override
	public int getMaxHealth() {
		return 24;
	}

	@Override
	public int getAttackStrength(Entity entity) {
		return 4;
	}
}
