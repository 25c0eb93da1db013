/*
 * Draws sharks with a new ModelShark and a 0.5 shadow size.
 */
package me.rennomex.cubed.mob;

import unnamed.RenderLiving;

public class RenderShark extends RenderLiving {
	
	ModelShark model = (ModelShark)mainModel;

	public RenderShark() {
		super(new ModelShark(), 0.5F);
	}
}
