/*
 * Draws clown fish with the model passed in, which the field casts to ModelClownFish.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.RenderLiving;

public class RenderClownFish extends RenderLiving {
	
	/**
	 * Throws ClassCastException on construction if the passed model is another type.
	 */
	ModelClownFish clown = (ModelClownFish)mainModel;

	public RenderClownFish(ModelBase mb, float shadowSize) {
		super(mb, shadowSize);
	}
}
