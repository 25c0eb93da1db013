/*
 * Draws NPC entities: the model is scaled slightly down, and doRender draws only a floating name
 * label that faces the camera. renderName and renderHealthBar follow the same pattern: translate
 * above the entity, rotate to face the viewer, switch off lighting and textures to draw a
 * translucent quad, then restore GL state and pop the matrix.
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.mob.EntityNPC;

import org.lwjgl.opengl.GL11;

import unnamed.EntityLiving;
import unnamed.FontRenderer;
import unnamed.ModelBase;
import unnamed.RenderLiving;
import unnamed.Tessellator;

public class RenderNPC extends RenderLiving {
	public RenderNPC(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	@Override
	protected void preRenderCallback(EntityLiving entity, float partialTicks) {
		// 0.9375 is 15/16, a uniform shrink applied before the model is drawn; shadowSize is also
		// reset to 0.5 on every call.
		float scale = 0.9375F;
		this.shadowSize = 0.5F;
		GL11.glScalef(scale, scale, scale);
	}

	@Override
	protected int shouldRenderPass(EntityLiving entity, int pass, float partialTicks) {
		return -1;
	}
	
	@Override
	protected void doRender(EntityLiving entity, double x, double y, double z){
		// The cast assumes every entity handed to this renderer is an EntityNPC; any other type
		// throws ClassCastException.
		this.renderName((EntityNPC) entity, x, y, z);
	}

	protected void renderName(EntityNPC npc, double x, double y, double z) {
		float baseScale = 1.6f;
		// 1.6 / 64 gives 0.025 world units per font pixel.
		float scale = baseScale * (1.0f / 64.0f);
		float distance = npc.getDistanceToEntity(this.renderManager.viewerEntity);
		// Labels are skipped at 32 units or more and for empty names.
		if (distance < 32.0f && npc.getName().length() > 0) {
			String name = npc.getName();
			FontRenderer fontRenderer = this.getFontRenderer();
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y + npc.height + 0.3f, (float) z);
			GL11.glNormal3f(0, 1, 0);
			// These two rotations undo the camera's yaw and pitch, so the label always faces the
			// viewer.
			GL11.glRotatef(-this.renderManager.playerViewY, 0, 1, 0);
			GL11.glRotatef(this.renderManager.playerViewX, 1, 0, 0);
			// Negative X and Y flip the font's pixel space, where Y grows downward, so the text
			// appears upright and reads correctly from the viewer's side.
			GL11.glScalef(-scale, -scale, scale);
			GL11.glDisable(GL11.GL_LIGHTING);
			// With depth writes and the depth test off, the background and the first text pass
			// show through walls without hiding anything behind them.
			GL11.glDepthMask(false);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			Tessellator tessellator = Tessellator.instance;
			byte textY = -10;
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			tessellator.startDrawingQuads();
			int halfWidth = fontRenderer.getStringWidth(name) / 2;
			tessellator.setColorRGBA(0.0f, 0.0f, 0.0f, 0.25f);
			// With textY at -10 the quad runs from Y -11 to -2 and one pixel past each end of the
			// text; a name 40 pixels wide gives halfWidth 20 and X from -21 to 21.
			tessellator.addVertex(-halfWidth - 1, -1 + textY, 0);
			tessellator.addVertex(-halfWidth - 1, 8 + textY, 0);
			tessellator.addVertex(halfWidth + 1, 8 + textY, 0);
			tessellator.addVertex(halfWidth + 1, -1 + textY, 0);
			tessellator.draw();
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			// First pass: white at alpha 0x20 with depth testing off, so a faint label shows
			// through terrain.
			fontRenderer.drawString(name, -fontRenderer.getStringWidth(name) / 2, textY, 0x20ffffff);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(true);
			// The second pass, with depth testing back on, draws the same text in opaque white
			// (-1) only where nothing is in front, so visible labels look solid and hidden ones
			// stay faint.
			fontRenderer.drawString(name, -fontRenderer.getStringWidth(name) / 2, textY, -1);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glPopMatrix();
		}
	}
	
	protected void renderHealthBar(EntityNPC npc, double x, double y, double z){
		float dist = npc.getDistanceToEntity(this.renderManager.viewerEntity);
		if(dist < 32f && npc.getHealth() > 0){
			// Health as a fraction of maximum, clamped to the range 0 to 1 below.
			float health = (float)npc.getHealth() / (float)npc.getMaxHealth();
			if(health < 0) health = 0;
			else if(health > 1) health = 1;
			
			float healthWidth = npc.width * 16f;
			float healthHeight = 1.0f;
			
			float size = 0.025f;
			GL11.glPushMatrix();
			GL11.glTranslatef((float)x, (float)y + npc.height + 0.5f, (float)z);
			GL11.glNormal3f(0, 1, 0);
			GL11.glRotatef(-this.renderManager.playerViewY, 0, 1, 0);
			GL11.glRotatef(this.renderManager.playerViewX, 1, 0, 0);
			GL11.glScalef(size, size, -size);	
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			
			// After doubling, healthWidth is width * 32 and the bar spans -healthWidth to
			// +healthWidth; widthOfs is that full span times the health fraction. For width 0.6 at
			// half health, healthWidth is 19.2 and widthOfs is 19.2, so the split point
			// healthWidth - widthOfs is 0.
			healthWidth *= 2f;
			float widthOfs = (healthWidth * 2f) * health;
			float height = -3f;
			Tessellator tessellator = Tessellator.instance;
			tessellator.startDrawingQuads();
			// A dark backing covers the span from the left end to the split point.
			tessellator.setColorRGBA(0, 0, 0, 0.4f);
			tessellator.addVertex(-healthWidth, height, 0);
			tessellator.addVertex(-healthWidth, healthHeight, 0);
			tessellator.addVertex((healthWidth - widthOfs), healthHeight, 0);
			tessellator.addVertex((healthWidth - widthOfs), height, 0);
			tessellator.draw();
			
			// The colour fades from green at full health to red at zero; while hurtTime is
			// positive the filled part turns white.
			float r = 1.0f - health;
			float g = health;
			float b = 0;
			if(npc.hurtTime > 0) r = g = b = 1;
			
			tessellator.startDrawingQuads();
			tessellator.setColorRGBA(r, g, b, 0.75f);
			tessellator.addVertex((healthWidth - widthOfs), height, 0);
			tessellator.addVertex((healthWidth - widthOfs), healthHeight, 0);
			tessellator.addVertex(healthWidth, healthHeight, 0);
			tessellator.addVertex(healthWidth, height, 0);
			tessellator.draw();
			
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glPopMatrix();
		}
	}
}
