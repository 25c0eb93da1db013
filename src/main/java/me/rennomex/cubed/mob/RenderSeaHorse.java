/*
 * Draws sea horses with the model passed in, which the field casts to ModelSeaHorse.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.RenderLiving;

public class RenderSeaHorse extends RenderLiving {
	
	/**
	 * Throws ClassCastException on construction if the passed model is another type.
	 */
	ModelSeaHorse seaHorse = (ModelSeaHorse)mainModel;

	public RenderSeaHorse(ModelBase mb, float shadowSize) {
		super(mb, shadowSize);
	}
}
