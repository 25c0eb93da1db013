/*
 * Draws a three-slot bookshelf screen. The background texture is centred on screen, and for each
 * slot that holds a written book, the book's title and author are read from the stack's tag and
 * written beside it. The container built in the constructor supplies the slots, while the shelf
 * tile entity is kept so its stacks can be read on every frame.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiContainer;
import unnamed.InventoryPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class GuiBookshelf extends GuiContainer
{
	TileEntityBookshelf bookShelf;
	
    public GuiBookshelf(InventoryPlayer inventory, TileEntityBookshelf tileEntity)
    {
        super(new ContainerBookshelf(inventory, tileEntity));
        bookShelf = tileEntity;
        // mc can be unset when the screen is built; falling back to the client instance gives the
        // background pass a render engine to bind its texture with.
        if(mc == null)
        {
        	mc = Minecraft.getMinecraft();
        }
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    @Override
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
    {
    	ItemStack slot0 = bookShelf.getStackInSlot(0);
    	ItemStack slot1 = bookShelf.getStackInSlot(1);
    	ItemStack slot2 = bookShelf.getStackInSlot(2);
    	
    	// Only written books get labels; other items or an empty slot leave that row blank. Each
    	// slot goes through the same steps with its own pair of y offsets: 12/21, 35/45 and 58/68.
    	if(slot0 != null && slot0.itemID == Item.writtenBook.itemID)
    	{
    		String bookName = slot0.getTagCompound().getString("title");
    		String authorName = slot0.getTagCompound().getString("author");
    		// Titles over 21 characters are cut to their first 20 plus an ellipsis, so a
    		// 25-character title shows as 23 characters, while one of exactly 21 stays whole.
    		if(bookName != null && bookName.length() > 21)
    		{
    			bookName = bookName.substring(0, 20) + "...";
    		}
    		
    		if(bookName != null)
    		{
    			fontRenderer.drawString(bookName, 42, 12, 0x262626);
    		}
    		if(authorName != null)
    		{
    			fontRenderer.drawString("by " + authorName, 42, 21, 0x535353);
    		}
    	}
    	
    	if(slot1 != null && slot1.itemID == Item.writtenBook.itemID)
    	{
    		String bookName = slot1.getTagCompound().getString("title");
    		String authorName = slot1.getTagCompound().getString("author");
    		if(bookName != null && bookName.length() > 21)
    		{
    			bookName = bookName.substring(0, 20) + "...";
    		}
    		
    		if(bookName != null)
    		{
    			fontRenderer.drawString(bookName, 42, 35, 0x262626);
    		}
    		if(authorName != null)
    		{
    			fontRenderer.drawString("by " + authorName, 42, 45, 0x535353);
    		}
    	}
    	
    	if(slot2 != null && slot2.itemID == Item.writtenBook.itemID)
    	{
    		String bookName = slot2.getTagCompound().getString("title");
    		String authorName = slot2.getTagCompound().getString("author");
    		if(bookName != null && bookName.length() > 21)
    		{
    			bookName = bookName.substring(0, 20) + "...";
    		}
    		
    		if(bookName != null)
    		{
    			fontRenderer.drawString(bookName, 42, 58, 0x262626);
    		}
    		if(authorName != null)
    		{
    			fontRenderer.drawString("by " + authorName, 42, 68, 0x535353);
    		}
    	}
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture("/cubed/guis/GuiBookshelf.png");
        
        // Centres the texture: with a width of 400 and an xSize of 176, xStart is (400 - 176) / 2
        // = 112.
        int xStart = (width - xSize) / 2;
        int yStart = (height - ySize) / 2;
        drawTexturedModalRect(xStart, yStart, 0, 0, xSize, ySize);
    }
}
