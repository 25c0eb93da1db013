/*
 * Draws scoundrelmen with a new ModelScoundrelman and a 0.5 shadow size.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderScoundrelman extends RenderLiving {
	
	ModelScoundrelman model = (ModelScoundrelman)mainModel;

	public RenderScoundrelman() {
		super(new ModelScoundrelman(), 0.5F);
	}
}
