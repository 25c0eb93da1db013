/*
 * A 15x10 arrow button drawn from GuiStoreBuy.png. The sprite column comes from direction and the
 * row from getState.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class Store_GuiButtonArrow extends GuiButton
{
	private int direction = 0;

	public Store_GuiButtonArrow(int id, int x, int y, int direction)
    {
        super(id, x, y, 15, 10, "");
        this.direction = direction;
    }
	
	protected int getState(boolean hovered)
    {
        byte stateIndex = 0;

        if (hovered)
        {
            stateIndex = 1;
        }
        
        // State 2 overrides hover whenever g is false.
        if (g == false)
        {
        	stateIndex = 2;
        }

        return stateIndex;
    }
	
    @Override
    public void a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.h)
        {
            FontRenderer fontRenderer = mc.q;
            mc.p.b("/cubed/guis/GuiStoreBuy.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover test uses half-open bounds, so a mouse at c + a is outside.
            boolean hovered = (mouseX >= this.c && mouseY >= this.d && mouseX < this.c + this.a && mouseY < this.d + this.b);
            int state = this.getState(hovered);
            // E.g. direction 1 while hovered reads u = 64 + 19 = 83 and v = 166 + 12 = 178.
            b(this.c, this.d, 64 + 19*direction, 166 + 12*state, this.a, this.b);
            this.b(mc, mouseX, mouseY);
        }
    }
}
