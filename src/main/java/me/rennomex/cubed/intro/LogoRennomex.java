/*
 * Draws a 256 by 256 texture region, centred horizontally with its top 50 pixels above mid-height,
 * over a full-screen backdrop. The backdrop uses the intro screen's alpha, and the image uses that
 * alpha times this logo's own fade over the first and last 10 of its 40 ticks.
 */
package me.rennomex.cubed.intro;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.Tessellator;

public class LogoRennomex extends LogoBase
{
	public float blendTime;

	public LogoRennomex()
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

		// The same ramp as the other logo: ticks 5 give 0.5, and ticks 35 give (40 - 35)/10 = 0.5.
		if(ticks < this.blendTime)
		{
			renderAlpha = ticks / this.blendTime;
		}
		else if(ticks > (float)this.getPlayTime() - this.blendTime)
		{
			renderAlpha = ((float)this.getPlayTime() - ticks) / this.blendTime;
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha * renderAlpha);
		mc.renderEngine.bindTexture("/cubed/guis/logoStudio.png");
		// Draws through the intro screen's own drawTexturedModalRect, using the texture bound just
		// above.
		introScreen.drawTexturedModalRect((width - 256) / 2, height / 2 - 50, 0, 0, 256, 256);
	}
}
