/*
 * Draws the elemental creeper with its model and shadow size 0.5.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderElementalCreeper extends RenderLiving {

	public RenderElementalCreeper() {
		super(new ModelElementalCreeper(), 0.5F);
	}
}
