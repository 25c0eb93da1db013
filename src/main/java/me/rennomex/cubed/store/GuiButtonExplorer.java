/*
 * A 69 by 14 text button drawn from GuiNurseHeal.png, with the texture row chosen from the hover
 * flag and the label colour from its enabled and hover state.
 */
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

      if (!this.enabled)
         state = 1;

      return state;
   }

    public void a(Minecraft par1Minecraft, int par2, int par3) {
      FontRenderer fontRenderer = par1Minecraft.fontRenderer;
      par1Minecraft.renderEngine.b("/cubed/guis/GuiNurseHeal.png");
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      // The hover test includes the left and top edges but excludes xPosition + width and
      // yPosition + height.
      boolean hover = (par2 >= this.xPosition) && (par3 >= this.yPosition) && (par2 < this.xPosition + this.width) && (par3 < this.yPosition + this.height);
      int texOffset = a(hover);
      // Rows sit 19 pixels apart starting at v = 120, indexed by the value a(hover) returns.
      b(this.xPosition, this.yPosition, 0, 120+(texOffset*19), this.width, this.height);
      this.b(par1Minecraft, par2, par3);
      int textColour = 14737632;
      
      // A disabled button keeps the disabled colour even while hovered.
      if (!this.enabled)
         textColour = -6250336;
      else if (hover) {
         textColour = 16777120;
      }
      
      // The label is centred horizontally at xPosition + width / 2 and placed (14 - 8) / 2 = 3
      // pixels below the top edge.
      a(fontRenderer, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, textColour);
    }
   
}
