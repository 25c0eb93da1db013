/*
 * Renders a spider nest by drawing its display item entity at 2.2 times scale, centred on the
 * block horizontally. The item's hover, age and height are zeroed first so the entity is drawn
 * still. The partial tick value from renderTileEntityAt is passed through as the yaw.
 */
package me.rennomex.cubed;

import org.lwjgl.opengl.GL11;

import unnamed.RenderManager;
import unnamed.TileEntity;
import unnamed.TileEntityRenderer;
import unnamed.TileEntitySpecialRenderer;

public class TileEntitySpiderNestRenderer extends TileEntitySpecialRenderer {

	@Override
	public void setTileEntityRenderer(TileEntityRenderer tileEntityRenderer) {
		super.setTileEntityRenderer(tileEntityRenderer);
	}

	public void renderSpiderNest(TileEntitySpiderNest tile, double x, double y, double z, float yaw) {
		tile.item.hoverStart = 0F;
		tile.item.age = 0;
		tile.item.height = 0F;
		GL11.glPushMatrix();
		// The +0.5 on X and Z moves the origin to the centre of the block.
		GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
		final float scale = 2.2F;

		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 0.4F, 0F);
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glRotatef(tile.rotation * yaw * 10F, 0F, 1F, 0F);
		GL11.glRotatef(-30F, 1F, 0F, 0F);
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, -0.4F, 0F);
		GL11.glPopMatrix();

		GL11.glScalef(scale, scale, scale);
		tile.item.setLocationAndAngles(x, y, z, 0F, 0F);
		RenderManager.instance.renderEntityWithPosYaw(tile.item, 0D, 0D, 0D, 0F, yaw);

		GL11.glPopMatrix();
	}

	@Override
	public void renderTileEntityAt(TileEntity tile, double x, double y, double z, float f) {
		renderSpiderNest((TileEntitySpiderNest) tile, x, y, z, f);
	}

}
