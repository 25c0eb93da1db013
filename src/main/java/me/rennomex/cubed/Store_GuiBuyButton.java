/*
 * A 64x19 buy button that draws its sprite, label and a cost line ending in "DD". Each draw sets g
 * to true, then sets it false once cost reaches 25. getState and both text colours read g after
 * that update.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class Store_GuiBuyButton extends GuiButton
{
	public Store_GuiStoreBuy parent;
	public int cost = 0;

	public Store_GuiBuyButton(int id, int x, int y, String text, Store_GuiStoreBuy parentGui)
    {
        super(id, x, y, 64, 19, text);
        parent = parentGui;
    }
	
	protected int getState(boolean hovered)
    {
        byte stateIndex = 0;

        if (hovered)
        {
            stateIndex = 2;
        }
        
        // Unlike the arrow button, hover gives 2, and g being false gives 1 and wins.
        if (g == false)
        {
        	stateIndex = 1;
        }

        return stateIndex;
    }
	
	@Override
	public void a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.h)
        {
        	// g is recomputed on every draw, so a cost change takes effect on the next frame.
        	g = true;
            FontRenderer fontRenderer = mc.q;
            mc.p.b("/cubed/guis/GuiStoreBuy.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            boolean hovered = (mouseX >= this.c && mouseY >= this.d && mouseX < this.c + this.a && mouseY < this.d + this.b);
            if (cost >= 25)
            {
            	g = false;
            }
            int state = this.getState(hovered);
            // E.g. cost 30 gives state 1 and v = 185, while cost 10 with hover gives state 2 and v
            // = 204.
            this.b(this.c, this.d, 0, 166 + 19*state, this.a, this.b);
            this.b(mc, mouseX, mouseY);
            int buyColour = 14737632;
            
            if (g == false)
            {
                buyColour = -6250336;
            }
            else if (hovered)
            {
                buyColour = 16777120;
            }
            
            this.a(fontRenderer, this.e, this.c + 14, this.d + (this.b - 8) / 2, buyColour);
            int costColour = 2024996;
            if (cost >= 25)
            {
            	costColour = 9196628;
            	g = false;
            }
            // The cost text appears only while the parent has a selected item, e.g. cost 10 draws
            // "10DD".
            if(parent.selectedItem != null)
            	fontRenderer.b(cost + "DD", this.c + 39, this.d + 10, costColour);
        }
    }
}
