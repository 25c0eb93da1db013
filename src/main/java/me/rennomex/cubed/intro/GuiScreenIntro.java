/*
 * Plays a list of logos one after another on a single tick counter, then hands over to the main
 * menu. ticks advances once per update, and drawScreen adds partialTicks and walks the list,
 * giving each logo its time relative to the start of its own slot and fading it over blendTime
 * ticks past either edge. Any key or click jumps ticks to the end of the current slot, and once
 * ticks is past the last slot the next input opens GuiMainMenu.
 */
package me.rennomex.cubed.intro;

import java.util.ArrayList;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

import unnamed.GuiMainMenu;
import unnamed.GuiScreen;
import unnamed.MathHelper;
import unnamed.Tessellator;

public class GuiScreenIntro extends GuiScreen
{
	/**
	 * Logos in play order; each one takes getPlayTime ticks of the shared timeline.
	 */
	public ArrayList logos;
	public int ticks;
	/**
	 * Ticks over which a logo fades in before its slot starts and fades out after it ends.
	 */
	public float blendTime = 3.0F;

	public GuiScreenIntro(boolean showIntro)
	{
		this.logos = new ArrayList();
		this.logos.add(new LogoMojang());
		this.logos.add(new LogoRennomex());

		// Skipping sets ticks to the sum of all play times, 80 for the two logos here. That is
		// past every slot, so nothing is drawn and the first input opens the menu.
		if(!showIntro)
		{
			// skip straight past all logos
			LogoBase logo;

			for(Iterator iterator = this.logos.iterator(); iterator.hasNext(); this.ticks += logo.getPlayTime())
			{
				logo = (LogoBase)iterator.next();
			}
		}
		else
		{
			// Starts halfway into the first logo's slot, at 20 ticks for a 40-tick logo.
			this.ticks = ((LogoBase)this.logos.get(0)).getPlayTime() / 2;
		}
	}

	@Override
	public void updateScreen()
	{
		super.updateScreen();
		++this.ticks;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		super.drawScreen(mouseX, mouseY, partialTicks);
		this.drawDefaultBackground();
		Tessellator tessellator = Tessellator.instance;
		short logoWidth = 274;
		int logoLeft = this.width / 2 - logoWidth / 2;
		byte logoTop = 30;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		float actualTicks = (float)this.ticks + partialTicks;
		float bgAlpha = 1.0F;
		// The sine pulses the prompt's alpha between 0.25 and 0.75 of 255 (about 63 to 191), and
		// it is shifted into the top byte over white 0xFFFFFF to give an ARGB color.
		int textAlpha = (int)(((MathHelper.sin((actualTicks - 90.0F) / 10.0F) + 1.0F) * 0.25F + 0.25F * bgAlpha) * 255.0F);
		this.mc.fontRenderer.drawString("Press Start", (this.width - mc.fontRenderer.getStringWidth("Press Start")) / 2, this.height / 2, 16777215 + (textAlpha << 24));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, bgAlpha);
		this.mc.renderEngine.bindTexture("/cubed/guis/logoCubed.png");
		// The prompt and this image are drawn before the loop, so each logo is painted over them.
		this.drawTexturedModalRect(logoLeft + 0, logoTop - 10, 0, 0, 256, 256);

		for(int i = 0; i < this.logos.size(); ++i)
		{
			LogoBase logo = (LogoBase)this.logos.get(i);

			// At 41.5 ticks the first 40-tick logo still shows, with alpha (40 - 41.5 + 3) / 3 =
			// 0.5. The value then drops by 40 to 1.5 for the second logo, which gets a screen
			// alpha of 1.
			if(actualTicks > -this.blendTime && actualTicks < (float)logo.getPlayTime() + this.blendTime)
			{
				float logoAlpha = 1.0F;

				if(actualTicks < 0.0F)
				{
					logoAlpha = (actualTicks + this.blendTime) / this.blendTime;
				}
				else if(actualTicks > (float)logo.getPlayTime())
				{
					logoAlpha = ((float)logo.getPlayTime() - actualTicks + this.blendTime) / this.blendTime;
				}

				logo.render(this, logoAlpha, actualTicks, this.width, this.height, this.mc);
			}

			// ticks relative to the start of the next logo
			actualTicks -= (float)logo.getPlayTime();
		}

		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_BLEND);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		super.keyTyped(typedChar, keyCode);
		this.moveOneAnimationAhead();
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.mouseClicked(mouseX, mouseY, button);
		this.moveOneAnimationAhead();
	}

	/**
	 * Finds the first cumulative play-time boundary strictly above ticks and jumps there, so 20
	 * goes to 40 and 40 goes to 80. At 80 or more no boundary is above ticks, so the main menu
	 * opens.
	 */
	public void moveOneAnimationAhead()
	{
		int actualTicks = 0;
		boolean increased = false;
		Iterator iterator = this.logos.iterator();

		while(iterator.hasNext())
		{
			LogoBase logo = (LogoBase)iterator.next();
			actualTicks += logo.getPlayTime();

			if(actualTicks > this.ticks && !increased)
			{
				this.ticks = actualTicks;
				increased = true;
			}
		}

		if(!increased)
		{
			this.mc.displayGuiScreen(new GuiMainMenu());
		}
	}
}
