/*
 * Adds status overlays to a container screen: a box for the player's EQ item above and left of the
 * panel, and, when potion effects were active at init, a column of small effect tiles with
 * durations to the right, each with a hover tooltip. initGui sets hasEffects and shifts the panel,
 * and drawScreen draws the base screen before both overlays. displayDebuffEffects lays tiles out
 * in one pass and tooltips in a second pass that repeats the same position arithmetic, so the two
 * loops must change together.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public abstract class ContainerEffectScreen extends GuiContainer {
	/**
	 * Set only in initGui, from the effects active at that moment; drawScreen reads it to decide
	 * whether effect tiles are drawn.
	 */
	private boolean hasEffects;
	
	public ContainerEffectScreen(Container par1Container) {
		super(par1Container);
	}
	
	@Override
	public void initGui() {
        super.initGui();
        if (!mc.thePlayer.getActivePotionEffects().isEmpty()) {
          // Shifts the panel right of the usual centred spot. For example, width 427 and xSize 176
          // give (427 - 176 - 200) / 2 + 160 = 185 instead of 125.
          this.guiLeft = (160 + (this.width - this.xSize - 200) / 2);
          this.hasEffects = true;
        }
      }
	
	@Override
	public void drawScreen(int mx, int my, float partialTicks) {
        // The base screen is drawn first so the overlays paint on top of it.
        super.drawScreen(mx, my, partialTicks);
        
        if (mc.thePlayer.hasEQItem()) {
	        this.drawEQItem(mx, my);
        }
        
        if (this.hasEffects) {
        	this.displayDebuffEffects(mx, my);
        }
	}
	
	private void drawPotionList() {
		int x = this.guiLeft - 124;
		int y = this.guiTop;
		Collection potions = mc.thePlayer.getActivePotionEffects();
		
		if (!potions.isEmpty()) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_LIGHTING);
			int spacing = 33;
			
			if (potions.size() > 5) {
				// With more than five effects the step shrinks so all rows stay within 132 pixels.
				// For example, 7 effects give 132 / 6 = 22.
				spacing = 132 / (potions.size() - 1);
			}
			
			for (Iterator iterator = mc.thePlayer.getActivePotionEffects().iterator(); iterator.hasNext(); y += spacing) {
				PotionEffect effect = (PotionEffect) iterator.next();
				Potion potion = Potion.potionTypes[effect.getPotionID()];
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				mc.renderEngine.bindTexture("/gui/inventory.png");
				drawTexturedModalRect(x, y, 0, 166, 140, 32);
				
				if (potion.hasStatusIcon()) {
					int iconIndex = potion.getStatusIconIndex();
					// Icons sit eight per row in 18-pixel cells starting at v = 198. For example,
					// index 10 maps to u = 36 and v = 216.
					drawTexturedModalRect(x + 6, y + 7, 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
				}
				
				String name = I18n.translate(potion.getName());
				
				// Amplifier 0, and any amplifier above 3, adds no numeral.
				if (effect.getAmplifier() == 1) {
					name = name + " II";
				} else if (effect.getAmplifier() == 2) {
					name = name + " III";
				} else if (effect.getAmplifier() == 3) {
					name = name + " IV";
				}
				
				this.fontRenderer.drawStringWithShadow(name, x + 10 + 18, y + 6, 16777215);
				
				String duration = Potion.getDurationString(effect);
				this.fontRenderer.drawStringWithShadow(duration, x + 10 + 18, y + 6 + 10, 8355711);
			}
		}
	}
	
	
	protected void drawEQItem(int mx, int my) {
		// The 32 by 32 box is drawn from the inventory texture at (33, 166), and the item is drawn
		// 7 pixels inside it.
		int xPos = this.guiLeft - 34;
		int yPos = this.guiTop - 28;
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		mc.renderEngine.bindTexture("/gui/inventory.png");
		drawTexturedModalRect(xPos, yPos, 33, 166, 32, 32);

		itemRenderer.renderItemIntoGui(this.fontRenderer, this.mc.renderEngine, mc.thePlayer.getEQItemStack(), xPos + 7, yPos + 7);

		// Below the box, the EQ time string is drawn, followed by a tooltip for the stack when the
		// cursor is strictly inside a 34 by 34 area at the box corner.
		this.fontRenderer.drawString(mc.thePlayer.getEQTimeForRender(), xPos + 2, yPos + 20, 12564631);
		// Draw tool tip
		if (mouseOver(mx, my, xPos, yPos, xPos + 34, (yPos + 34)))
			drawItemStackTooltip(mc.thePlayer.getEQItemStack(), mx, my);
	}
	
	protected void displayDebuffEffects(int mx, int my) {
		// Tiles start 4 pixels right of the panel's right edge and 26 pixels above its top.
		int xPos = this.guiLeft + this.xSize + 4;
		int yPos = this.guiTop - 26;
		Collection potions = mc.thePlayer.getActivePotionEffects();
	    

	    if (!potions.isEmpty())
	    {
	    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
			GL11.glDisable(GL11.GL_LIGHTING);
	      // Both passes index this one array, so the tooltip pass sees effects in the same order
	      // as the drawing pass.
	      Object[] potionEffects = potions.toArray();
	      for (int num = 0; num < potionEffects.length; num++) {
	    	  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
	    	  mc.renderEngine.bindTexture("/gui/inventory.png");
	    	  drawTexturedModalRect(xPos, yPos, 0, 166, 32, 32);
	    	  PotionEffect effect = (PotionEffect)potionEffects[num];
	    	  Potion potion = Potion.potionTypes[effect.getPotionID()];
	    	  if (potion.hasStatusIcon()) {
	    		  int iconIndex = potion.getStatusIconIndex();
	    		  drawTexturedModalRect(xPos + 7, yPos + 3, 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
	    	  }
	    	  
	    	  String time = Potion.getDurationString(effect);
	    	  fontRenderer.drawStringWithShadow(time, xPos + 7, yPos + 21, 12564631);
	    	  yPos += 33;
	    	  
	    	  // Since the test is num % 5 == 0 && num > 0, the first column holds indices 0 to 5.
	    	  // For example, index 5 moves to the next column and index 6 starts it, then 11, and
	    	  // so on.
	    	  if ((num % 5 == 0) && (num > 0)) {
	    		  xPos += 34;
	    		  yPos = this.guiTop - 26;
	    	  }
	      }
	      
	      // Tool tips
	      xPos = this.guiLeft + xSize + 4;
	      // This restarts at the same origin so each tooltip's hit box matches its drawn tile.
	      yPos = this.guiTop - 26;
	      for (int num = 0; num < potionEffects.length; num++) {
	    	  if (mouseOver(mx, my, xPos, yPos, xPos + 32, (yPos + 32))) {
	    		  PotionEffect effect = (PotionEffect)potionEffects[num];
	    		  Potion potion = Potion.potionTypes[effect.getPotionID()];
	    		  String name = I18n.translate(effect.getEffectName());
	    		  // Amplifier 0, and any amplifier above 3, stays "Level I".
	    		  String level = "Level I";
	    		  
	    		  if (effect.getAmplifier() == 1) {
	    			  level = "Level II";
	    		  } else if (effect.getAmplifier() == 2) {
	    			  level = "Level III";
	    		  } else if (effect.getAmplifier() == 3) {
	    			  level = "Level IV";
	    		  }
	    		  
	    		  int length = fontRenderer.getStringWidth(name);
    		      int length1 = fontRenderer.getStringWidth(level);
    		      GL11.glPushMatrix();
    		      // Moves the origin to the tile's horizontal centre, 19 pixels above it, so the
    		      // quads below can be built symmetrically around zero.
    		      GL11.glTranslatef(xPos + 16, yPos - 19, 0.0F);
    		      GL11.glNormal3f(0.0F, 1.0F, 0.0F);
    		      GL11.glDisable(GL11.GL_LIGHTING);
    		      GL11.glDepthMask(false);
    		      GL11.glEnable(GL11.GL_BLEND);
    		      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    		      Tessellator tessellator = Tessellator.instance;
    		      // With texturing off, the quads are filled with vertex colour at alpha 200 and
    		      // blended.
    		      GL11.glDisable(GL11.GL_TEXTURE_2D);
    		      // For example, a name 50 wide and a level 40 wide give 27. The grey quad spans
    		      // -29 to 29, and the inner quad spans -28 to 28 in the potion colour, leaving a
    		      // one-pixel grey rim.
    		      int halfWidth = Math.max(length, length1) / 2 + 2;
    		      tessellator.startDrawingQuads();
    		      tessellator.setColorRGBA(76, 76, 76, 200);
    		      tessellator.addVertex(-halfWidth - 2, -2.0D, 0.0D);
    		      tessellator.addVertex(-halfWidth - 2, 21.0D, 0.0D);
    		      tessellator.addVertex(halfWidth + 2, 21.0D, 0.0D);
    		      tessellator.addVertex(halfWidth + 2, -2.0D, 0.0D);
    		      tessellator.draw();
    		      int col = potion.getColor();
    		      tessellator.startDrawingQuads();
    		      tessellator.setColorRGBA(getRGB(col, 0), getRGB(col, 1), getRGB(col, 2), 200);
    		      tessellator.addVertex(-halfWidth - 1, -1.0D, 0.0D);
    		      tessellator.addVertex(-halfWidth - 1, 20.0D, 0.0D);
    		      tessellator.addVertex(halfWidth + 1, 20.0D, 0.0D);
    		      tessellator.addVertex(halfWidth + 1, -1.0D, 0.0D);
    		      tessellator.draw();
    		      // These restore texture, depth writes, blend and colour state for later drawing,
    		      // and lighting ends up enabled.
    		      GL11.glEnable(GL11.GL_TEXTURE_2D);
    		      GL11.glDepthMask(true);
    		      GL11.glEnable(GL11.GL_LIGHTING);
    		      GL11.glDisable(GL11.GL_BLEND);
    		      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
    		      GL11.glPopMatrix();
    		      // The text is drawn after the pop, in screen coordinates, with each line centred
    		      // on its own width.
    		      fontRenderer.drawStringWithShadow(name, xPos + 16 - length / 2, yPos - 18, 12564631);
    		      fontRenderer.drawStringWithShadow(level, xPos + 16 - length1 / 2, yPos - 8, 12564631);
	    	  }
	    	  yPos += 33;
	    	  if ((num % 5 == 0) && (num > 0)) {
	    		  xPos += 34;
	    		  yPos = this.guiTop - 26;
	    	  }
	      }
	    }
	  }
	
	/**
	 * The tooltip position subtracts the translation applied above, so it lands 8 pixels down and
	 * right of the cursor on screen. It is drawn only when no stack is held on the cursor.
	 */
	protected void redrawToolTips(int mx, int my) {
		GL11.glPushMatrix();
		GL11.glTranslatef(this.guiLeft, this.guiTop, 0.0f);
		Slot slot = getSlotAtPosition(mx, my);

		if (mc.thePlayer.inventory.getItemStack() == null && slot != null && slot.getHasStack()) {
			ItemStack stack = slot.getStack();
			drawItemStackTooltip(stack, mx - this.guiLeft + 8, my - this.guiTop + 8);
		}

		GL11.glPopMatrix();
	}
	
	/**
	 * Bounds are exclusive, so a point on an edge does not count as inside.
	 */
	private boolean mouseOver(int mx, int my, int x0, int y0, int x1, int y1) {
		if (mx > x0 && mx < x1 && my > y0 && my < y1)
			return true;
		else
			return false;
	}
	
	private int getRGB(int value, int index) {
		// Unpacks 0xRRGGBB. For example, 0x336699 gives 51 at index 0.
		int[] rgb = {(value >> 16) & 0xff, (value >> 8) & 0xff, (value >> 0) & 0xff};
		return rgb[index];
	}

}
