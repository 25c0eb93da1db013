/*
 * A static death hook taking world, entity, block position and damage source; its body is empty.
 */
package me.rennomex.cubed;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.World;

public class BossHelper {
	public static void onDeath(World world, Entity entity, int x, int y, int z, DamageSource damageSource) {
	}
}
