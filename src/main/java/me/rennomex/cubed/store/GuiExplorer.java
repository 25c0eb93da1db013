package me.rennomex.cubed.store;

import me.rennomex.cubed.ContainerBlank;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.EntityPlayer;

public class GuiExplorer extends GuiContainer
{
	public EntityNPCExplorer explorer;
	public EntityPlayer buyer;
	public GuiExplorerSlider slider;
	public GuiButtonExplorer buyButton;
	public GuiExplorer(EntityNPCExplorer merchant,  EntityPlayer entityplayer) {
		super(new ContainerBlank());
		explorer = merchant;
		buyer = entityplayer;
		b = 120;
		c = 65;
	}
	
    @Override
    public void A_() {
    	super.A_();
    	int left = (this.h - this.b) / 2;
        int top = (this.i - this.c) / 2;
        k.add(slider = new GuiExplorerSlider(0, (left + b/2 - 25), top + 8, 50, 20));
        k.add(buyButton = new GuiButtonExplorer(1, left+28, top + 48, "Go Exploring!"));
    }
    
    @Override
    protected void a(GuiButton button)
    {
        if (button.f == 1)
        {
        	explorer.goExploring((int)(slider.sliderValue*60f), buyer);
        	g.s = null;
        }
    }
    
    @Override
    protected void b(int mouseX, int mouseY)
    {
    	String s = "How much you payin\'?";
        this.a(this.m, s, 60, 30, 0xe2e2e2);
    }
    
    @Override
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.g.p.b("/cubed/guis/GuiNurseHeal.png");
        int left = (this.h - this.b) / 2;
        int top = (this.i - this.c) / 2;
        this.b(left, top, 0, 0, this.b, this.c);
    }
    
    @Override
    public boolean f()
    {
        return true;
    }
}
