/*
 * Draws the miasma creeper with its model and shadow size 0.5.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderMiasmaCreeper extends RenderLiving {

	public RenderMiasmaCreeper() {
		super(new ModelMiasmaCreeper(), 0.5F);
	}
}
