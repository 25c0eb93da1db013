package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.GuiButton;

/**
 * Fixed 63 by 27 button on the quest selection screen. It has no label and shows the icon for its
 * quest's type.
 */
public class Quest_GuiQuestButtonSelect extends GuiButton 
{
	private Quest_GuiQuestSelect parent;
	public Quest quest;

	/**
	 * Constructor
	 * @param par1 buttonID
	 * @param par2 x
	 * @param par3 y
	 * @param parentGui the quest selection screen owning this button
	 * @param quest the quest shown by this button
	 */
	public Quest_GuiQuestButtonSelect(int par1, int par2, int par3, Quest_GuiQuestSelect parentGui, Quest quest) 
	{
		super(par1, par2, par3, 63, 27, "");
		this.parent = parentGui;
		this.quest = quest;
	}

	/**
	 * Returns 2 if this button is the selected one, 1 if the mouse is hovering over it and 0 otherwise.
	 */
	protected int getState(boolean par1)
	{
		// Selection is read from the parent's selectedIndex, so this button's id must equal the
		// index it reports there (0 to 4).
		if (parent.selectedIndex == this.id)
		{
			return 2;
		}
		else if (par1)
		{
			return 1;
		}
		else
		{
			return 0;
		}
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
			par1Minecraft.renderEngine.bindTexture("/cubed/guis/GuiQuestSelect.png");
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			boolean hovered = par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
			int state = this.getState(hovered);

			// The states sit in 63-pixel columns at texture row 223, so the selected state starts
			// at x 126. The icon's source x is 64 + 22 * type, so type 2 starts at x 108.
			this.drawTexturedModalRect(this.xPosition, this.yPosition, 63 * state, 223, this.width, this.height);
			// quest type icon, centred horizontally on the button
			this.drawTexturedModalRect(this.xPosition + (this.width / 2 - 11), this.yPosition + 2, 64 + 22 * quest.type, 166, 22, 22);
			this.mouseDragged(par1Minecraft, par2, par3);
			int textColor = 14737632;
			if(!this.enabled)
				textColor = -6250336;
			else if(hovered)
				textColor = 16777120;
		}
	}
}
