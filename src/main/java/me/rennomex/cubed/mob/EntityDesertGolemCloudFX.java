package me.rennomex.cubed.mob;

import unnamed.EntityFX;
import unnamed.World;

/**
 * A cloud of sand that whoever made it moves about (the desert golem pulls it along a circle round itself); it passes
 * through blocks and lasts three seconds
 */
public class EntityDesertGolemCloudFX extends EntityFX {

	public float golemHeight;
	public float golemDistance;
	public float scale = 1.0F;

	public EntityDesertGolemCloudFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		particleMaxAge = 60;
		noClip = true;
	}
}
