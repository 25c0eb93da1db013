/*
 * Draws artillery skeletons with the given model, which the field casts to ModelArtillerySkeleton.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.RenderLiving;

public class RenderArtillerySkeleton extends RenderLiving {
	
	/**
	 * Throws ClassCastException on construction if the passed model is another type.
	 */
	ModelArtillerySkeleton skele = (ModelArtillerySkeleton)mainModel;

	public RenderArtillerySkeleton(ModelBase mb, float shadowSize) {
		super(mb, shadowSize);
	}
}
