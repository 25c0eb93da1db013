package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.Render;

/**
 * The renderer of the pushable block; it draws nothing
 */
public class RenderPushableBlock extends Render {

	public RenderPushableBlock() {
		shadowSize = 0.25F;
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}
}
