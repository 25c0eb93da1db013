/*
 * Draws a minotaur as a biped shrunk to 15/16 size, then floats a health bar above it that turns
 * to face the camera. renderExtras casts the entity to EntityMinotaur, so only minotaurs may be
 * passed. The bar is drawn like the alpaca's: a translucent black empty part, then a coloured
 * filled part, with lighting and texturing off and blending on until the matrix is popped.
 */
package me.rennomex.cubed.mob;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.ModelBiped;
import unnamed.RenderBiped;
import unnamed.Tessellator;

public class RenderMinotaur extends RenderBiped {

	public RenderMinotaur(ModelBiped model, float shadowSize) {
		super(model, shadowSize);
	}
	
	
	/**
	 * Allows the render to do state modifications necessary before the model is rendered.
	 */
	@Override
	protected void preRenderCallback(Entity entity, float f1) {
		// Runs on every render, so the 15/16 scale and the 0.5 shadow size are reapplied each
		// time.
		float size = 15F / 16F;
        GL11.glScalef(size, size, size);
        shadowSize = 0.5F;
	}
	
	
	@Override
	protected int shouldRenderPass(Entity entity, int pass, float partialTicks) {
		return -1;
	}
	
	@Override
	protected void renderExtras(Entity entity, double x, double y, double z) {
		renderHealthBar((EntityMinotaur)entity, x, y, z);
	}
	
	protected void renderHealthBar(EntityMinotaur entity, double x, double y, double z) {
		float dist = entity.getDistanceToEntity(renderManager.cameraEntity);
		// Unlike the alpaca bar, this one has no opt-in or riding check and hides at exactly 0
		// health; it needs to be within 32 units of the camera.
		if(dist < 32.0F && entity.getHealthForRender() > 0) {
			float health = (float)entity.getHealthForRender() / (float)entity.getMaxHealth();
			if(health < 0.0f) health = 0f;
			else if(health > 1.0f) health = 1f;
			// After doubling, the half-width is 32 times entity.width; a width of 1 gives a bar
			// from -32 to 32, 1.6 world units at scale 0.025.
			float healthWidth = entity.width * 16;
			// With height -3 the bar is 4 units tall, thinner than the alpaca's 5.
			float healthHeight = 1.f;
			float size = 0.025F;
			GL11.glPushMatrix();
			// Sits 0.53 above the top of the bounding height.
			GL11.glTranslatef((float)x, (float)y + entity.height + 0.53f, (float)z);
			GL11.glNormal3f(0f, 1f, 0f);
			GL11.glRotatef(-renderManager.viewYaw, 0f, 1f, 0f);
			GL11.glRotatef(renderManager.viewPitch, 1f, 0f, 0f);
			GL11.glScalef(size, size, -size);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			healthWidth *= 2.0F;
			float widthOfs = healthWidth * 2.0F * health;
			float height = -3.f;
			Tessellator tessellator = Tessellator.instance;
			tessellator.startDrawingQuads();
			tessellator.setColorRGBA(0.0F, 0.0F, 0.0F, 0.4F);
			tessellator.addVertex(-healthWidth, height, 0.0D);
			tessellator.addVertex(-healthWidth, healthHeight, 0.0D);
			tessellator.addVertex(healthWidth - widthOfs, healthHeight, 0.0D);
			tessellator.addVertex(healthWidth - widthOfs, height, 0.0D);
			tessellator.draw();
			// Red at empty to green at full, white while hurtTime is above zero.
			float r = 1.0F - health;
			float g = health;
			float b = 0.0F;
			if(entity.hurtTime > 0) {
				b = 1.0F;
				g = 1.0F;
				r = 1.0F;
			}
			tessellator.startDrawingQuads();
			tessellator.setColorRGBA(r, g, b, 0.75F);
			tessellator.addVertex(healthWidth - widthOfs, height, 0.0D);
			tessellator.addVertex(healthWidth - widthOfs, healthHeight, 0.0D);
			tessellator.addVertex(healthWidth, healthHeight, 0.0D);
			tessellator.addVertex(healthWidth, height, 0.0D);
			tessellator.draw();
			
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}
}
