package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.FontRenderer;

public class GuiButtonExplorer extends GuiButton {
   
   public GuiButtonExplorer(int par1, int par2, int par3, String par6Str) {
      super(par1, par2, par3, 69, 14, par6Str);
   }
   
   protected int getState(boolean par1) {
      byte state = 0;
      if (par1)
         state = 2;

      if (!this.g)
         state = 1;

      return state;
   }

    public void a(Minecraft par1Minecraft, int par2, int par3) {
      FontRenderer fontRenderer = par1Minecraft.q;
      par1Minecraft.p.b("/cubed/guis/GuiNurseHeal.png");
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      boolean hover = (par2 >= this.c) && (par3 >= this.d) && (par2 < this.c + this.a) && (par3 < this.d + this.b);
      int texOffset = a(hover);
      b(this.c, this.d, 0, 120+(texOffset*19), this.a, this.b);
      this.b(par1Minecraft, par2, par3);
      int textColour = 14737632;
      
      if (!this.g)
         textColour = -6250336;
      else if (hover) {
         textColour = 16777120;
      }
      
      a(fontRenderer, this.e, this.c + this.a / 2, this.d + (this.b - 8) / 2, textColour);
    }
   
}
