/*
 * Draws ducks with a new ModelDuck and a 0.4 shadow size, drawn slightly raised.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.RenderLiving;

public class RenderDuck extends RenderLiving {
	
	ModelDuck model = (ModelDuck)mainModel;

	public RenderDuck() {
		super(new ModelDuck(), 0.4F);
	}
	
	@Override
	public void doRender(Entity entity, double x, double y, double z, float f, float f1) {
		// Lifts the whole render by 0.01 on y before the normal drawing.
		super.doRender(entity, x, y + 0.01, z, f, f1);
    }
	
	protected float getWingRotation(EntityDuck entityDuck, float f) {
		// Always gives 0 whatever the duck or partial tick.
		return 0;
    }
}
