package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.GuiButton;

/**
 * 64 by 19 button drawn from the quest-complete texture, used for Accept and Decline.
 */
public class Quest_GuiQuestButtonSmall extends GuiButton 
{

	/**
	 * Constructor
	 * @param par1 buttonID
	 * @param par2 x
	 * @param par3 y
	 * @param par4Str displayString
	 */
	public Quest_GuiQuestButtonSmall(int par1, int par2, int par3, String par4Str)
	{
		super(par1, par2, par3, 64, 19, par4Str);
	}

	/**
	 * Returns 1 if the button is disabled, 2 if the mouse is hovering over this button and 0 otherwise.
	 */
	protected int getState(boolean par1)
	{
		byte state = 0;
		if (par1)
		{
			state = 2;
		}
		// This check runs last so that disabled overrides hover: a hovered, disabled button
		// returns 1.
		if (!this.enabled)
		{
			state = 1;
		}
		return state;
	}

	/**
	 * Draws this button to the screen.
	 */
	@Override
	public void drawButton(Minecraft par1Minecraft, int par2, int par3)
	{
		if (this.visible)
		{
			FontRenderer font = par1Minecraft.fontRenderer;
			par1Minecraft.renderEngine.bindTexture("/cubed/guis/GuiQuestComplete.png");
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			boolean hovered = par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
			int state = this.getState(hovered);
			// The states are stacked in 19-pixel rows from y 166: normal at 166, disabled at 185,
			// hovered at 204.
			this.drawTexturedModalRect(this.xPosition, this.yPosition, 0, 166 + state * 19, this.width, this.height);
			this.mouseDragged(par1Minecraft, par2, par3);
			int textColor = 14737632;
			
			if(!this.enabled)
				textColor = -6250336;
			else if(hovered)
				textColor = 16777120;
			// (height - 8) / 2 centres text that is 8 pixels high, which gives an offset of 5 for
			// this 19-pixel button.
			this.drawCenteredString(font, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, textColor);
		}
	}
}
