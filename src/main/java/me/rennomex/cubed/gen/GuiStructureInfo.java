/*
 * Draws a full panel describing a structure over a background texture: bold scaled name, scaled
 * type, coloured danger text, centred lore lines and a store-to-book line. It also draws a compact
 * box at the top right for the player's current structure. A static flag is set while the full
 * panel's background is drawn and cleared on close, and the compact view skips drawing while it is
 * set. The compact view reuses this instance by swapping in the player's structure.
 */
package me.rennomex.cubed.gen;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.Container;
import unnamed.CubedOther;
import unnamed.EntityPlayer;
import unnamed.FontRenderer;
import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.ScaledResolution;

public class GuiStructureInfo extends GuiContainer
{
	private int cooldown = 0;
	/**
	 * Shared by all instances, so the compact view in any instance knows whether a full panel is
	 * showing.
	 */
	private static boolean mainWindowOpen = false;
	
	private StructureInfo structure;
	
	
	public GuiStructureInfo(StructureInfo struct)
	{
		// The anonymous container refuses all interaction, so the panel only displays information.
		super(new Container()
		{
			@Override
			public boolean canInteractWith(EntityPlayer entityplayer)
			{
				return false;
			}
		});
		xSize = 255;
		ySize = 255;	
		
		structure = struct;
	}
	
	
	
	
	@Override
	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		if(structure == null)
		{
			return;
		}
		
		super.drawGuiContainerForegroundLayer(mouseX, mouseY);
		
		//Structure name
		GL11.glPushMatrix();
        // The scale also applies to the text coordinates, so (8, 12) lands near (14, 21) in
        // unscaled units; push and pop keep it from affecting later draws.
        GL11.glScaled(1.75,1.75,1.75);
		
		String title = "\u00A7l" + structure.getName();
		fontRenderer.drawString(title, 8, 12, 0);
		
		
		GL11.glPopMatrix();
		//Structure type
		GL11.glPushMatrix();
        GL11.glScaled(1.5,1.5,1.5);
		
		String type = structure.getStructureType();
		fontRenderer.drawString(type, 9, 24, 0);
		
		GL11.glPopMatrix();
		//Danger
		String danger = structure.getDanger().getDescription();
		fontRenderer.drawString(danger, 13, 50, structure.getDanger().getColour());
		
		
		ArrayList lore = structure.getLoreAsList(40);
		for(int i = 0; i < lore.size(); i++)
		{
			String loreStr = (String) lore.get(i);
			
			// Each line is centred as half the panel width minus half the string width, with rows
			// 10 pixels apart starting at 70.
			fontRenderer.drawString(loreStr, xSize/2 - fontRenderer.getStringWidth(loreStr)/2,  70+10*i, 0xFFFFFF);
		}
		
		String saveStr = "Store information to book";
		fontRenderer.drawString(saveStr, xSize/2 - fontRenderer.getStringWidth(saveStr)/2,  200, 0);
	}
	
	
	
	
	@Override
	protected void drawGuiContainerBackgroundLayer(float f, int i, int j)
    {
		mainWindowOpen = true;
		
        GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);
        mc.renderEngine.bindTexture("/cubed/guis/structureBG.png");
        // Centres the 255x255 panel; on a 427-wide screen x = (427 - 255) / 2 = 86.
        int x = (this.width - this.xSize) / 2;
        int y = (this.height - this.ySize) / 2;
        this.drawTexturedModalRect(x, y, 0, 0, this.xSize, this.ySize);
    }
	
	
	
	
	@Override
    protected void actionPerformed(GuiButton guibutton) 
	{
        super.actionPerformed(guibutton);
	}

	
	
	
	@Override
	public void onGuiClosed()
    {	
		super.onGuiClosed();
		
		mainWindowOpen = false;
		
	}
	
	public void setStructure(StructureInfo s)
	{
		structure = s;
	}
	
	
	/**
	 * Renders a smaller version of this GUI at the top right of the screen.
	 * @param mc - reference to the Minecraft base class
	 * @param player - reference to the player
	 */
    public void renderStructureInfoSmall(Minecraft mc, EntityPlayer player)
    {
    	if(player == null || player.currentStructure == null)
    	{
    		return;
    	}
    	
    	StructureInfo structure = player.currentStructure;
    	
    	// Returning before setStructure keeps the open panel showing its own structure.
    	if(mainWindowOpen)
    	{
    		return;
    	}
    	
    	this.setStructure(structure);
    	
    	
        ScaledResolution res = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
        int width = res.getScaledWidth();
        res.getScaledHeight(); 
        
        FontRenderer fontRenderer = mc.fontRenderer;
        
        
        
        GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);
        mc.renderEngine.bindTexture("/cubed/guis/smallStructureBG.png");
        // The 200-wide box sits 4 pixels from the right edge; with a scaled width of 427, x = 223.
        int x = width-204;
        int y = 4;
        this.drawTexturedModalRect(x, y, 0, 0, 200, 50);

        //Structure name
        String discoveredStr = "\u00A7l" + structure.getName();
        // width - 204 + 100 is the horizontal centre of the box.
        fontRenderer.drawString(discoveredStr, width - 204 + 100 - fontRenderer.getStringWidth(discoveredStr)/2, 8, 0);
   
        
        ArrayList lore = structure.getLoreAsList(30);
        int loreLength = lore.size() > 3 ? 3 : lore.size();
    	for(int i = 0; i < loreLength; i++)
		{
    		String loreStr = (String) lore.get(i);
    		if(loreLength - 1 == i && loreLength != lore.size())
	    	{
    			loreStr += "...";
	    	}
    		
			// width - 104 is also the box centre, so each line is centred and placed 8 pixels
			// below the previous one.
			fontRenderer.drawString(loreStr, width - 104 - fontRenderer.getStringWidth(loreStr)/2 ,  18+8*i, 0);
		}

    	String readMore = "Press \'" + Keyboard.getKeyName(CubedOther.structureViewKey.keyCode) + "\' to read more...";
    	// Right-aligned so the text ends 17 pixels from the screen's right edge.
    	fontRenderer.drawString(readMore, width - 17 - fontRenderer.getStringWidth(readMore), 44, 0xFFFFFF);
    }
	
}
