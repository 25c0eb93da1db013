/*
 * Shows a small dialog for an explorer NPC, where the player sets a slider and presses a button to
 * send the explorer off. On the press, the slider value is scaled to a whole number, handed to the
 * explorer together with the buying player, and then the current screen is cleared.
 */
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
		// The 120x65 panel is centred on screen; A_ and the background draw both derive left and
		// top from these sizes.
		xSize = 120;
		ySize = 65;
	}
	
    @Override
    public void A_() {
    	super.A_();
    	int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        // Centres the 50-wide slider in the panel at left + 60 - 25.
        buttonList.add(slider = new GuiExplorerSlider(0, (left + xSize/2 - 25), top + 8, 50, 20));
        buttonList.add(buyButton = new GuiButtonExplorer(1, left+28, top + 48, "Go Exploring!"));
    }
    
    @Override
    protected void a(GuiButton button)
    {
        if (button.id == 1)
        {
        	// Scales the slider by 60 and truncates, so a value of 0.5 sends 30 and 0.999 sends
        	// 59.
        	explorer.goExploring((int)(slider.sliderValue*60f), buyer);
        	mc.currentScreen = null;
        }
    }
    
    @Override
    protected void b(int mouseX, int mouseY)
    {
    	String s = "How much you payin\'?";
        this.a(this.fontRenderer, s, 60, 30, 0xe2e2e2);
    }
    
    @Override
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Reuses the nurse screen's texture, taking its top-left 120x65 region as the panel.
        this.mc.renderEngine.b("/cubed/guis/GuiNurseHeal.png");
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        this.b(left, top, 0, 0, this.xSize, this.ySize);
    }
    
    @Override
    public boolean f()
    {
        return true;
    }
}
