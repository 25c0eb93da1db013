/*
 * Draws the spectral spider with its model and shadow size 1.0.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderSpectralSpider extends RenderLiving {

	public RenderSpectralSpider() {
		super(new ModelSpectralSpider(), 1.0F);
	}
}
