package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.Render;

/**
 * The renderer of the iceballs, at the given size; it draws nothing
 */
public class RenderIceball extends Render {

	private float scale;

	public RenderIceball(float scale) {
		this.scale = scale;
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}
}
