/*
 * A pigman subtype that other pigmen find and keep as their chief.
 */
package me.rennomex.cubed.mob;

import unnamed.World;

public class EntityPigmanChief extends EntityPigman {
	public EntityPigmanChief(World world){
		super(world);
	}
}
