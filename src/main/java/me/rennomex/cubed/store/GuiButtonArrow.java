/*
 * A 15 by 10 arrow button drawn from GuiStoreBuy.png, where direction picks the texture column and
 * the hover and enabled state picks the row.
 */
package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class GuiButtonArrow extends GuiButton {

   private int direction = 0;
   
   public GuiButtonArrow(int par1, int par2, int par3, int direct) {
      super(par1, par2, par3,15, 10, "");
      direction = direct;
   }
   /**
    * Returns 0 normally, 1 when hovered and 2 when disabled, with disabled winning over hover.
    */
   protected int getState(boolean par1) {
      byte state = 0;
      if (par1)
         state = 1;

      if (!this.enabled)
         state = 2;

      return state;
   }
   
    public void a(Minecraft par1Minecraft, int par2, int par3) {
      if (this.visible) {
         FontRenderer fontRenderer = par1Minecraft.fontRenderer;
         par1Minecraft.renderEngine.b("/cubed/guis/GuiStoreBuy.png");
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         // The hover test includes the left and top edges but excludes xPosition + width and
         // yPosition + height.
         boolean hover = (par2 >= this.xPosition) && (par3 >= this.yPosition) && (par2 < this.xPosition + this.width) && (par3 < this.yPosition + this.height);
         int state = getState(hover);
         // For direction 1 while hovered, the source is u = 64 + 19 = 83 and v = 166 + 12 = 178.
         b(this.xPosition, this.yPosition, 64+(19*direction), 166+state*12, this.width, this.height);
            
         this.b(par1Minecraft, par2, par3);
         
      }
   }
}
