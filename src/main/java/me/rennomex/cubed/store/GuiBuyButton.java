package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class GuiBuyButton extends GuiButton
{
	public GuiScreenBuy parent;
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
        if(!g)
        {
            c = '\001';
        }
        return c;
    }

    @Override
    public void a(Minecraft minecraft, int i, int j)
    {
        if(h)
        {
            g = true;
            FontRenderer fontrenderer = minecraft.q;
            minecraft.p.b("/cubed/guis/GuiStoreBuy.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            boolean flag = i >= c && j >= d && i < c + a && j < d + b;
            if(cost >= 25)
            	g = false;
            int texOffset = getState(flag);
            b(c, d, 0, 166 + texOffset * 19, a, b);
            b(minecraft, i, j);
            int buyColour = 0xe0e0e0;
            if(!g)
                buyColour = 0xffa0a0a0;
            else if(flag)
                buyColour = 0xffffa0;
            a(fontrenderer, e, c + 14, d + (b - 8) / 2, buyColour);
            int costColour = 0x1ee624;
        	if(cost >= 25) {
        		costColour = 0x8c5454;
        		g = false;
        	}
            if(parent.selectedItem != null)
            	fontrenderer.b(cost+"DD", c + 39, d + 10, costColour);
        }
    }
}
