/*
 * Draws the surprise creeper with the plain creeper model, shadow 0.5.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelCreeper;
import unnamed.RenderLiving;

public class RenderSurpriseCreeper extends RenderLiving {

	public RenderSurpriseCreeper() {
		super(new ModelCreeper(), 0.5F);
	}
}
