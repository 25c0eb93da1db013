/*
 * Draws blaze spiders with a new ModelBlazeSpider and the caller's shadow size.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderBlazeSpider extends RenderLiving {
	
	ModelBlazeSpider blaze = (ModelBlazeSpider)mainModel;

	public RenderBlazeSpider(float shadowSize) {
		super(new ModelBlazeSpider(), shadowSize);
	}
}
