package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.EntityZombie;
import unnamed.World;

/**
 * A zombie that hits harder and runs faster the more it is hurt
 */
public class EntityBerserkerZombie extends EntityZombie {

	public EntityBerserkerZombie(World world) {
		super(world);
		texture = "/cubed/mobs/berserkerZombie.png";
	}

	@Override
	public int getMaxHealth() {
		return 30;
	}

	@Override
	public int getAttackStrength(Entity entity) {
		return 4 + (getMaxHealth() - getHealth()) / 5;
	}

	@Override
	public float getAIMoveSpeed() {
		return super.getAIMoveSpeed() * (2.0F - (float) getHealth() / getMaxHealth());
	}
}
