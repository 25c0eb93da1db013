package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.Render;

/**
 * The renderer of the fairy; it draws nothing
 */
public class RenderFairy extends Render {

	public RenderFairy() {
		// Shadow size is the only setting this renderer changes; doRender below stays empty.
		shadowSize = 0.25F;
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}
}
