/*
 * Draws the store's Buy button. Its enabled state and price text come from the cost field, which
 * GuiScreenBuy copies in from its selected item. The texture row follows hover and enabled state,
 * and the price is shown only while the parent has an item selected.
 */
package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class GuiBuyButton extends GuiButton
{
	public GuiScreenBuy parent;
	/**
	 * Written by GuiScreenBuy.c() from the selected item; a value of 25 or more disables the
	 * button.
	 */
	public int cost;
    public GuiBuyButton(int i, int x, int y, String s, GuiScreenBuy gui)
    {
        super(i, x, y, 64, 19, s);
        parent = gui;
    }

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
            // Reset to true on every draw, so within this method only the cost test below decides
            // enabled.
            enabled = true;
            FontRenderer fontrenderer = minecraft.fontRenderer;
            minecraft.renderEngine.b("/cubed/guis/GuiStoreBuy.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            boolean flag = i >= xPosition && j >= yPosition && i < xPosition + width && j < yPosition + height;
            if(cost >= 25)
            	enabled = false;
            int texOffset = getState(flag);
            // Rows start at 166 and step by the 19-pixel height, giving 166, 185 and 204.
            b(xPosition, yPosition, 0, 166 + texOffset * 19, width, height);
            b(minecraft, i, j);
            int buyColour = 0xe0e0e0;
            if(!enabled)
                buyColour = 0xffa0a0a0;
            else if(flag)
                buyColour = 0xffffa0;
            a(fontrenderer, displayString, xPosition + 14, yPosition + (height - 8) / 2, buyColour);
            int costColour = 0x1ee624;
        	if(cost >= 25) {
        		costColour = 0x8c5454;
        		enabled = false;
        	}
            // For example, a cost of 12 prints "12DD" 39 pixels right of the button's left edge.
            if(parent.selectedItem != null)
            	fontrenderer.b(cost+"DD", xPosition + 39, yPosition + 10, costColour);
        }
    }
}
