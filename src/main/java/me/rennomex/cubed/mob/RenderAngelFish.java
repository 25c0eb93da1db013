/*
 * Draws angel fish with the model passed in; the field casts mainModel to ModelAngelFish.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.RenderLiving;

public class RenderAngelFish extends RenderLiving {
	
	/**
	 * Set after the super constructor, so a model of another type throws ClassCastException here.
	 */
	ModelAngelFish angel = (ModelAngelFish)mainModel;

	public RenderAngelFish(ModelBase mb, float shadowSize) {
		super(mb, shadowSize);
	}
}
