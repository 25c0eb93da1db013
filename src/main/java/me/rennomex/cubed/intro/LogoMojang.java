/*
 * Draws a 256-pixel logo image centred over a full-screen backdrop. Two fades are multiplied: the
 * alpha from the intro screen and this logo's own fade across the first and last blendTime ticks
 * of its 40-tick slot. The backdrop uses only the screen's alpha, while the frame and the image
 * use the product.
 */
package me.rennomex.cubed.intro;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.Tessellator;

public class LogoMojang extends LogoBase
{
	/**
	 * Fade length in ticks at each end of the slot, separate from the intro screen's blendTime.
	 */
	public float blendTime;

	public LogoMojang()
	{
		this.blendTime = 10.0F;
	}

	@Override
	public int getPlayTime()
	{
		return 40;
	}

	@Override
	public void render(GuiScreenIntro introScreen, float alpha, float ticks, int width, int height, Minecraft mc)
	{
		Tessellator tessellator = Tessellator.instance;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		tessellator.addVertexWithUV((double)width, 0.0D, 0.0D, 1.0D, 0.0D);
		tessellator.addVertexWithUV((double)width, (double)height, 0.0D, 1.0D, 1.0D);
		tessellator.addVertexWithUV(0.0D, (double)height, 0.0D, 0.0D, 1.0D);
		tessellator.draw();
		float renderAlpha = 1.0F;

		// Ticks 5 give 5/10 = 0.5 while fading in and ticks 35 give (40 - 35)/10 = 0.5 while
		// fading out; between 10 and 30 the value stays 1.
		if(ticks < this.blendTime)
		{
			renderAlpha = ticks / this.blendTime;
		}
		else if(ticks > (float)this.getPlayTime() - this.blendTime)
		{
			renderAlpha = ((float)this.getPlayTime() - ticks) / this.blendTime;
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha * renderAlpha);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		tessellator.startDrawingQuads();
		// Bounds of a 256 by 256 square centred on screen; integer division can shift it by a
		// pixel when the width or height is odd.
		int left = (width - 256) / 2;
		int right = (width + 256) / 2;
		int top = (height - 256) / 2;
		int bottom = (height + 256) / 2;
		// frame around the centered logo area
		tessellator.addVertex(0.0D, 0.0D, 0.0D);
		tessellator.addVertex((double)left, 0.0D, 0.0D);
		tessellator.addVertex((double)left, (double)height, 0.0D);
		tessellator.addVertex(0.0D, (double)height, 0.0D);
		tessellator.addVertex((double)right, 0.0D, 0.0D);
		tessellator.addVertex((double)width, 0.0D, 0.0D);
		tessellator.addVertex((double)width, (double)height, 0.0D);
		tessellator.addVertex((double)right, (double)height, 0.0D);
		// These two quads fill the strips above and below the square between left and right, so
		// the four quads together cover everything except the square.
		tessellator.addVertex((double)left, 0.0D, 0.0D);
		tessellator.addVertex((double)right, 0.0D, 0.0D);
		tessellator.addVertex((double)right, (double)top, 0.0D);
		tessellator.addVertex((double)left, (double)top, 0.0D);
		tessellator.addVertex((double)left, (double)bottom, 0.0D);
		tessellator.addVertex((double)right, (double)bottom, 0.0D);
		tessellator.addVertex((double)right, (double)height, 0.0D);
		tessellator.addVertex((double)left, (double)height, 0.0D);
		tessellator.draw();
		// The image is stretched over exactly the square the frame left open, still at the
		// combined alpha set above.
		mc.renderEngine.bindTexture("/title/mojang.png");
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV((double)left, (double)top, 0.0D, 0.0D, 0.0D);
		tessellator.addVertexWithUV((double)right, (double)top, 0.0D, 1.0D, 0.0D);
		tessellator.addVertexWithUV((double)right, (double)bottom, 0.0D, 1.0D, 1.0D);
		tessellator.addVertexWithUV((double)left, (double)bottom, 0.0D, 0.0D, 1.0D);
		tessellator.draw();
	}
}
