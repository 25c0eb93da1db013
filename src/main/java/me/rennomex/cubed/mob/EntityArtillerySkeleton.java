/*
 * A skeleton with 30 health and 10 experience, whose method a spawns an explosive bolt from itself
 * toward the target, in place of the base skeleton's behaviour.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityLiving;
import unnamed.EntitySkeleton;
import unnamed.World;

/**
 * A skeleton that fires explosive bolts
 */
public class EntityArtillerySkeleton extends EntitySkeleton {

	public EntityArtillerySkeleton(World world) {
		super(world);
		texture = "/cubed/mobs/artillerySkeleton.png";
		experienceValue = 10;
	}

	@Override
	public int getMaxHealth() {
		return 30;
	}

	@Override
	public void a(EntityLiving target, float distance) {
		worldObj.spawnEntityInWorld(new EntityExplosiveBolt(worldObj, this, target, 1.6F, 12.0F));
	}
}
