package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

/**
 * Draws manta rays with a new ModelMantaRay and a 0.5 shadow size.
 */
public class RenderMantaRay extends RenderLiving {
	
	ModelMantaRay model = (ModelMantaRay)mainModel;

	public RenderMantaRay() {
		super(new ModelMantaRay(), 0.5F);
	}
}
