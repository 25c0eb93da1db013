/*
 * Draws flits with the ModelFlit and shadow size the caller supplies.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderFlit extends RenderLiving {
	public RenderFlit(ModelFlit model, float shadowSize) {
		super(model, shadowSize);
	}
}
