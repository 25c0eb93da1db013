/*
 * Draws the white creeper with its model and shadow size 0.5.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderWhiteCreeper extends RenderLiving {

	public RenderWhiteCreeper() {
		super(new ModelWhiteCreeper(), 0.5F);
	}
}
