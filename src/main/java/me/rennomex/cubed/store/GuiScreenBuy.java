/*
 * Runs a paged store screen that lists a merchant's StoreItems five at a time. The constructor
 * loads the full list and fills the first page into the five-element slots array. The arrow
 * buttons change currentPage and refill slots, and a click inside a slot's region sets
 * selectedItem. c() keeps the arrow and Buy button states in step and copies the selected item's
 * cost into the Buy button. Drawing reads slots for the icons and hover highlight, and
 * selectedItem for the detail panel.
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.ContainerBlank;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;

public class GuiScreenBuy extends GuiContainer
{
	public IMerchant merchant;
	public GuiBuyButton buyButton;
	public GuiButtonArrow upButton;
	public GuiButtonArrow downButton;
	/**
	 * Holds the merchant's full stock; slots holds up to five entries of the current page, with
	 * null in positions past the end of the list.
	 */
	public StoreItem[] itemList;
	public StoreItem[] slots;
	/**
	 * pages is the index of the last page, not the number of pages.
	 */
	public int currentPage, pages, selectedSlot;
	public StoreItem selectedItem;
	public GuiScreenBuy(IMerchant merchant) {
		super(new ContainerBlank());
		this.merchant = merchant;
		mc = Minecraft.x();
		xSize = 204;
		// With no item list the constructor stops here, leaving itemList and slots null; c() then
		// clears the screen.
		if(merchant.getItems() == null)
			return;
		
		itemList = merchant.getItems();
		slots = new StoreItem[5];
		slots[0] = itemList.length > 0 ? itemList[0] : null;
		slots[1] = itemList.length > 1 ? itemList[1] : null;
		slots[2] = itemList.length > 2 ? itemList[2] : null;
		slots[3] = itemList.length > 3 ? itemList[3] : null;
		slots[4] = itemList.length > 4 ? itemList[4] : null;
		// Ceiling division minus one: 12 items give 2 + 1 - 1 = 2, so pages 0 to 2, and exactly 10
		// give 2 + 0 - 1 = 1. An empty list gives -1.
		pages = (itemList.length/5 + (itemList.length%5 == 0 ? 0 : 1)) - 1;
		currentPage = 0;
	}
	
    @Override
    public void A_() {
    	super.A_();
    	int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        // The ids 5, 6 and 7 are what a(GuiButton) compares against through these fields.
        buttonList.add(buyButton = new GuiBuyButton(5, left+130, top + 137, "Buy", this));
        buttonList.add(upButton = new GuiButtonArrow(6, left+5, top + 41, 0));
        buttonList.add(downButton = new GuiButtonArrow(7, left+6, top + 115, 1));
    }
	
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
    {
        this.drawGuiContainerForegroundLayer();
    }
	
    protected void drawGuiContainerForegroundLayer()
    {
        this.renderSlots();
        // Converts the raw LWJGL mouse position to GUI units and flips the y axis, since LWJGL
        // counts y from the bottom; event y 0 with height 427 gives 426.
        this.renderHover(Mouse.getEventX() * this.width / mc.displayWidth, this.height - Mouse.getEventY() * this.height / mc.displayHeight - 1);
        if(selectedItem != null) {
        	itemRenderer.a(this.fontRenderer, this.mc.renderEngine, selectedItem.item, 112, 40);
            itemRenderer.c(this.fontRenderer, this.mc.renderEngine, selectedItem.item, 112, 40);
            // The name and description lines are centred on x 121 by subtracting half of
            // fontRenderer.a of the text; description lines step 10 pixels down from y 70.
            fontRenderer.b(selectedItem.name, 121-fontRenderer.a(selectedItem.name)/2, 20, 0);
            for(int i = 0; i < selectedItem.description.length; i++) {
            	String line = selectedItem.description[i];
            	fontRenderer.b(line, 121-fontRenderer.a(line)/2, 70 + 10*i, 0);
            }
        }
        // Shown one-based, so currentPage 0 with pages 2 reads "1/3".
        this.fontRenderer.b((currentPage+1)+"/"+(pages+1), 3, 80, 2763306);
    }
    
    /**
     * Slot icons sit at x 23, starting at y 39 and spaced 18 pixels apart.
     */
    private void renderSlots() {
    	if(slots[0] != null) {
    		itemRenderer.a(this.fontRenderer, this.mc.renderEngine, slots[0].item, 23, 39);
            itemRenderer.c(this.fontRenderer, this.mc.renderEngine, slots[0].item, 23, 39);
    	}
    	
    	if(slots[1] != null) {
    		itemRenderer.a(this.fontRenderer, this.mc.renderEngine, slots[1].item, 23, 57);
            itemRenderer.c(this.fontRenderer, this.mc.renderEngine, slots[1].item, 23, 57);
    	}
    	
    	if(slots[2] != null) {
    		itemRenderer.a(this.fontRenderer, this.mc.renderEngine, slots[2].item, 23, 75);
            itemRenderer.c(this.fontRenderer, this.mc.renderEngine, slots[2].item, 23, 75);
    	}
    	
    	if(slots[3] != null) {
    		itemRenderer.a(this.fontRenderer, this.mc.renderEngine, slots[3].item, 23, 93);
            itemRenderer.c(this.fontRenderer, this.mc.renderEngine, slots[3].item, 23, 93);
    	}
    	
    	if(slots[4] != null) {
    		itemRenderer.a(this.fontRenderer, this.mc.renderEngine, slots[4].item, 23, 111);
            itemRenderer.c(this.fontRenderer, this.mc.renderEngine, slots[4].item, 23, 111);
    	}
    }
    
    /**
     * Disables the up arrow on the first page and the down arrow on the last. The Buy button
     * follows whether anything is selected, and the cost is copied over so GuiBuyButton can price
     * itself.
     */
    @Override
    public void c()
    {
    	if (currentPage == 0) {
    		upButton.enabled = false;
    	} else {
    		upButton.enabled = true;
    	}
    	if (currentPage == pages) {
    		downButton.enabled = false;
    	} else {
    		downButton.enabled = true;
    	}
    	if(itemList == null) {
    		System.out.println("ITEM LIST IS NULL!");
    		mc.currentScreen = null;
    	}
    	if(selectedItem == null)
    		buyButton.enabled = false;
    	else
    		buyButton.enabled = true;
    	
    	if(selectedItem != null)
    		buyButton.cost = selectedItem.cost;
    }
    
    @Override
    protected void a(GuiButton button)
    {
        // Only the arrows change the page; any other button, including Buy, falls through and
        // refills the same page.
        if (button.id == upButton.id)
        {
        	currentPage--;
        } else if (button.id == downButton.id)
        {
        	currentPage++;
        }
        
        // Slots are cleared first so positions past the list's end stay empty. With 12 items, page
        // 2 fills slots 0 and 1 from indices 10 and 11 and leaves slots 2 to 4 null.
        slots[0] = null;
        slots[1] = null;
        slots[2] = null;
        slots[3] = null;
        slots[4] = null;
        
        if(itemList.length > (currentPage)*5+0)
        	slots[0] = itemList[0+(currentPage)*5];
        if(itemList.length > (currentPage)*5+1)
        	slots[1] = itemList[1+(currentPage)*5];
        if(itemList.length > (currentPage)*5+2)
        	slots[2] = itemList[2+(currentPage)*5];
        if(itemList.length > (currentPage)*5+3)
        	slots[3] = itemList[3+(currentPage)*5];
        if(itemList.length > (currentPage)*5+4)
        	slots[4] = itemList[4+(currentPage)*5];
    }
    
    /**
     * Picks the first non-empty slot whose region contains the click and stores it as
     * selectedItem; a click elsewhere keeps the previous selection. The superclass handler still
     * runs afterward.
     */
    @Override
    protected void a(int i, int j, int k)
    {
        if (slots[0] != null && inRegion(i, j, 22, 40, 38, 56))
        {
        	selectedSlot = 0;
        	selectedItem = slots[0];
        } else if (slots[1] != null && inRegion(i, j, 22, 40, 57, 75))
        {
        	selectedSlot = 1;
        	selectedItem = slots[1];
        } else if (slots[2] != null && inRegion(i, j, 22, 40, 76, 94))
        {
        	selectedSlot = 2;
        	selectedItem = slots[2];
        } else if (slots[3] != null && inRegion(i, j, 22, 40, 95, 113))
        {
        	selectedSlot = 3;
        	selectedItem = slots[3];
        } else if (slots[4] != null && inRegion(i, j, 22, 40, 114, 132))
        {
        	selectedSlot = 4;
        	selectedItem = slots[4];
        } 
        super.a(i, j, k);
    }
    
    /**
     * Bounds are relative to the panel and exclusive, so x0 22 and x1 40 accept panel x values 23
     * to 39.
     */
    private boolean inRegion(int i, int j, int x0, int x1, int y0, int y1) {
    	int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        x0 += left;
        x1 += left;
        y0 += top;
        y1 += top;
        return i > x0 && i < x1 && j > y0 && j < y1;
    }
    
    @Override
    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.b("/cubed/guis/GuiStoreBuy.png");
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        this.b(left, top, 0, 0, this.xSize, this.ySize);
    }
    
    /**
     * Highlights the hovered non-empty slot using the same regions as the click handler. Lighting
     * and depth testing are switched off around the call to a and switched back on afterward.
     */
    private void renderHover(int x, int y)
    {
    	if (slots[0] != null && inRegion(x, y, 22, 40, 38, 56))
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            this.a(23, 39, 39, 55, 0x80ffffff, 0x80ffffff);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        } else if (slots[1] != null && inRegion(x, y, 22, 40, 57, 75))
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            this.a(23, 57, 39, 73, 0x80ffffff, 0x80ffffff);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        } else if (slots[2] != null && inRegion(x, y, 22, 40, 76, 94))
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            this.a(23, 75, 39, 91, 0x80ffffff, 0x80ffffff);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        } else if (slots[3] != null && inRegion(x, y, 22, 40, 95, 113))
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            this.a(23, 93, 39, 109, 0x80ffffff, 0x80ffffff);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        } else if (slots[4] != null && inRegion(x, y, 22, 40, 114, 132))
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            this.a(23, 111, 39, 127, 0x80ffffff, 0x80ffffff);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
