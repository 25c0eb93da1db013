/*
 * Draws berserker zombies with a new ModelBerserkerZombie and a 0.5 shadow size.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderBerserkerZombie extends RenderLiving {
	
	ModelBerserkerZombie model = (ModelBerserkerZombie)mainModel;

	public RenderBerserkerZombie() {
		super(new ModelBerserkerZombie(), 0.5F);
	}
}
