/*
 * Draws the relic model only for relic tile entities whose top flag is set. It binds the relic
 * texture, flips the model upside down with a negative Y and Z scale, and renders it in place. The
 * generic override casts whatever tile entity it gets to TileEntityRelic, so this renderer must
 * only be bound to that type.
 */
package me.rennomex.cubed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.RenderItem;
import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;

public class TileEntityRelicRenderer extends TileEntitySpecialRenderer {
	private ModelRelic model = new ModelRelic();
	private RenderItem renderItem = new RenderItem();

	public void renderTileEntityAt(TileEntityRelic tileEntity, double posX, double posY, double posZ, float tick) {
		if(tileEntity.top){
			this.bindTextureByName("/cubed/blocks3D/relicTop.png");
			GL11.glPushMatrix();
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			
			GL11.glTranslatef((float) posX + 1.0F, (float) posY + 2.0F, (float) posZ);
			GL11.glScalef(1.0F, -1.0F, -1.0F);
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			this.model.render(tileEntity);
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPopMatrix();
			// Resets the GL colour to opaque white so any colour left by the model render does not
			// tint later draws.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	
	@Override
	public void renderTileEntityAt(TileEntity tileEntity, double posX, double posY, double posZ, float tick) {
		renderTileEntityAt((TileEntityRelic) tileEntity, posX, posY, posZ, tick);
	}
}
