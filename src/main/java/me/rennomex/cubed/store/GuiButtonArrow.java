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
   protected int getState(boolean par1) {
      byte state = 0;
      if (par1)
         state = 1;

      if (!this.g)
         state = 2;

      return state;
   }
   
    public void a(Minecraft par1Minecraft, int par2, int par3) {
      if (this.h) {
         FontRenderer fontRenderer = par1Minecraft.q;
         par1Minecraft.p.b("/cubed/guis/GuiStoreBuy.png");
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         boolean hover = (par2 >= this.c) && (par3 >= this.d) && (par2 < this.c + this.a) && (par3 < this.d + this.b);
         int state = getState(hover);
         b(this.c, this.d, 64+(19*direction), 166+state*12, this.a, this.b);
            
         this.b(par1Minecraft, par2, par3);
         
      }
   }
}
