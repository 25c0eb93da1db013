/*
 * Shows the nurse dialog with two GuiButtonNurse buttons: one opens the store screen for the
 * nurse, and the other heals the player by a computed amount. The heal branch also sends the
 * player a message with the amount and price, then passes a coloured "mobSpell" effect at a random
 * point around the player to the world.
 */
package me.rennomex.cubed.store;

import java.util.Arrays;

import me.rennomex.cubed.ContainerBlank;
import me.rennomex.cubed.mob.EntityNPC;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.EntityPlayer;
import unnamed.PotionHelper;

public class GuiScreenHeal extends GuiContainer
{
	public EntityNPCNurse nurse;
	public EntityPlayer player;
	public GuiButtonNurse buy;
	public GuiButtonNurse heal;
	public GuiScreenHeal(EntityNPCNurse merchant, EntityPlayer entityplayer) {
		super(new ContainerBlank());
		nurse = merchant;
		player = entityplayer;
		xSize = 120;
		ySize = 65;
	}
	
    @Override
    public void A_() {
    	super.A_();
    	int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        // The ids 0 and 1 are matched through the buy and heal fields in a(GuiButton).
        buttonList.add(buy = new GuiButtonNurse(0, left+28, top + 12, false, this));
        buttonList.add(heal = new GuiButtonNurse(1, left+28, top + 34, true, this));
    }
    
    @Override
    protected void a(GuiButton button)
    {
        if (button.id == buy.id)
        {
        	// The nurse is passed as the IMerchant whose items the store lists.
        	ModLoader.openGUI(player, new GuiScreenBuy(nurse));
        } else if (button.id == heal.id) 
        {
        	// This is the same difference GuiButtonNurse shows as the price. For example, 20 minus
        	// 13 gives 7, reported as "Healed 3 hearts for 7DD" because the halving truncates.
        	int healAmount = player.aW() - player.aX();
        	player.j(healAmount);
        	player.b(EntityNPC.col(4)+"<Nurse> "+EntityNPC.col(15)+"Healed "+(healAmount/2)+" hearts for "+healAmount+"DD");
        	int colour = PotionHelper.a(Arrays.asList(new PotionEffect[]{new PotionEffect(Potion.h.id, 20, 20)}));
        	// Splits the packed colour into components from 0 to 1; 0xFF8000 would give 1.0, about
        	// 0.502 and 0.0.
        	double red = (double)(colour >> 16 & 255) / 255D;
            double green = (double)(colour >> 8 & 255) / 255D;
            double blue = (double)(colour >> 0 & 255) / 255D;
        	// The point is jittered within half the player's width on x and z, and anywhere over
        	// its height on y, less yOffset.
        	player.worldObj.a("mobSpell", player.posX + (player.rand.nextDouble() - 0.5D) * (double)player.width, player.posY + player.rand.nextDouble() * (double)player.height - (double)player.yOffset, player.posZ + (player.rand.nextDouble() - 0.5D) * (double)player.width, red, green, blue);
        }
    }
    
    @Override
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.b("/cubed/guis/GuiNurseHeal.png");
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        this.b(left, top, 0, 0, this.xSize, this.ySize);
    }
}
