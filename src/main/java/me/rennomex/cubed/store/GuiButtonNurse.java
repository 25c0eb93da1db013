/*
 * Draws one of two 64x19 buttons on the nurse screen: a heal button or a buy-food button, chosen
 * at construction by the heal flag. Both take their background from the same texture, with the row
 * picked from hover and enabled state. The heal variant also reads the player through the parent
 * GuiScreenHeal to work out a price, decide whether the button is enabled and lay out its cost
 * line.
 */
package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class GuiButtonNurse extends GuiButton
{
	/**
	 * Fixed at construction; it selects both the draw routine and the label, "Heal" or "Buy Food".
	 */
	private boolean heal = false;
	private GuiScreenHeal parent;
    public GuiButtonNurse(int i, int x, int y, boolean heal, GuiScreenHeal gui)
    {
        super(i, x, y, 64, 19, heal ? "Heal" : "Buy Food");
        this.heal = heal;
        parent = gui;
    }

    /**
     * Maps button state to a texture row index: 0 idle, 2 hovered, 1 disabled. Disabled is tested
     * last, so it wins over hover.
     */
    protected int getState(boolean flag)
    {
        char c = '\0';
        if(flag)
        {
            c = '\002';
        }
        if(!enabled)
        {
            c = '\001';
        }
        return c;
    }

    @Override
    public void a(Minecraft minecraft, int i, int j)
    {
        if(visible)
        {
            if(heal)
            	drawHealButton(minecraft, i, j);
            else 
            	drawBuyButton(minecraft, i, j);
        }
    }
    
    public void drawHealButton(Minecraft minecraft, int i, int j)
    {
            // Reset on every draw and then recomputed below from the player's current values, so
            // the button enables again as soon as those values allow it.
            enabled = true;
            FontRenderer fontrenderer = minecraft.fontRenderer;
            minecraft.renderEngine.b("/cubed/guis/GuiNurseHeal.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover test is half-open: with xPosition 100 and width 64, x values 100 through
            // 163 count as hovered.
            boolean flag = i >= xPosition && j >= yPosition && i < xPosition + width && j < yPosition + height;
            // The cost is the gap aW() minus aX(); for example, 20 and 13 give 7.
            int healCost = parent.player.aW() - parent.player.aX();
            if(parent.player.aX() >= 20 || healCost > 25)
            	enabled = false;
            int texOffset = a(flag);
            // Rows are 19 pixels apart, matching the button height, so states 0, 1 and 2 start at
            // 120, 139 and 158.
            b(xPosition, yPosition, 0, 120 + texOffset * 19, width, height);
            b(minecraft, i, j);
            int healColour = 0xe0e0e0;
            if(!enabled)
                healColour = 0xffa0a0a0;
            else if(flag)
                healColour = 0xffffa0;
            // When aX() is 20 or more no cost line is drawn, so the label drops to y+5. Otherwise
            // it sits at y+2, leaving room for the cost at y+10.
            a(fontrenderer, displayString, xPosition + width / 2, yPosition + (parent.player.aX() >= 20 ? 5 : 2), healColour);
            int costColour = 0x1ee624;
        	if(!enabled)
        		costColour = 0x8c5454;
            if(parent.player.aX() < 20) {
            	a(fontrenderer, ""+healCost+"DD", xPosition + 54, yPosition + 10, costColour);
            }
    }
    
    public void drawBuyButton(Minecraft minecraft, int i, int j) {
        FontRenderer fontrenderer = minecraft.fontRenderer;
        minecraft.renderEngine.b("/cubed/guis/GuiNurseHeal.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        boolean flag = i >= xPosition && j >= yPosition && i < xPosition + width && j < yPosition + height;
        int texOffset = a(flag);
        b(xPosition, yPosition, 0, 120 + texOffset * 19, width, height);
        b(minecraft, i, j);
        int textColour = 0xe0e0e0;
        if(!enabled)
            textColour = 0xffa0a0a0;
        else if(flag)
            textColour = 0xffffa0;
        a(fontrenderer, displayString, xPosition + width / 2, yPosition + (height - 8) / 2, textColour);
    }
}
