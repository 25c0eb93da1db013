/*
 * a() looks up and stores the nearest hook within distance; b() keeps going while that hook lives
 * and stays in range; e() paths toward it; d() forgets it and stops the path.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityFishHook;
import unnamed.om;

/**
 * Makes a fish swim to the nearest fishing hook it can see
 */
public class EntityAITakeBait extends om {

	private EntityFish fish;
	private float speed;
	private float distance;
	private EntityFishHook hook;

	public EntityAITakeBait(EntityFish fish, float speed, float distance) {
		this.fish = fish;
		this.speed = speed;
		this.distance = distance;
		a(1);
	}

	@Override
	public boolean a() {
		hook = fish.getNearestHook();
		return hook != null && fish.getDistanceToEntity(hook) <= distance;
	}

	@Override
	public boolean b() {
		// Reads the hook stored by a(), so it relies on a() having found one.
		return !hook.isDead && fish.getDistanceToEntity(hook) <= distance;
	}

	@Override
	public void e() {
		fish.getNavigator().tryMoveToXYZ(hook.posX, hook.posY, hook.posZ, speed);
	}

	@Override
	public void d() {
		hook = null;
		fish.getNavigator().clearPathEntity();
	}
}
