package me.rennomex.cubed.store;

import unnamed.ModelBase;

/**
 * The renderer of a hired mercenary: an NPC's, with the mercenary's name
 */
public class RenderNPCMercenaryFollower extends RenderNPC {

	public RenderNPCMercenaryFollower(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
