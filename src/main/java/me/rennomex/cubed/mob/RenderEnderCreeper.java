/*
 * Draws the ender creeper with its model and shadow size 0.5.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderEnderCreeper extends RenderLiving {

	public RenderEnderCreeper() {
		super(new ModelEnderCreeper(), 0.5F);
	}
}
