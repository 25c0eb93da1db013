/*
 * Draws shadow spiders with a new ModelShadowSpider and the caller's shadow size.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderShadowSpider extends RenderLiving {
	
	ModelShadowSpider shadow = (ModelShadowSpider)mainModel;

	public RenderShadowSpider(float shadowSize) {
		super(new ModelShadowSpider(), shadowSize);
	}
}
