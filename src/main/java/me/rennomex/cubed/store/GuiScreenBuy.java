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
	public StoreItem[] itemList;
	public StoreItem[] slots;
	public int currentPage, pages, selectedSlot;
	public StoreItem selectedItem;
	public GuiScreenBuy(IMerchant merchant) {
		super(new ContainerBlank());
		this.merchant = merchant;
		g = Minecraft.x();
		b = 204;
		if(merchant.getItems() == null)
			return;
		
		itemList = merchant.getItems();
		slots = new StoreItem[5];
		slots[0] = itemList[0];
		slots[1] = itemList[1];
		slots[2] = itemList[2];
		slots[3] = itemList[3];
		slots[4] = itemList[4];
		pages = (itemList.length/5 + (itemList.length%5 == 0 ? 0 : 1)) - 1;
		currentPage = 0;
	}
	
    @Override
    public void A_() {
    	super.A_();
    	int left = (this.h - this.b) / 2;
        int top = (this.i - this.c) / 2;
        k.add(buyButton = new GuiBuyButton(5, left+130, top + 137, "Buy", this));
        k.add(upButton = new GuiButtonArrow(6, left+5, top + 41, 0));
        k.add(downButton = new GuiButtonArrow(7, left+6, top + 115, 1));
    }
	
    protected void drawGuiContainerForegroundLayer()
    {
        this.renderSlots();
        this.renderHover(Mouse.getEventX() * this.h / g.c, this.i - Mouse.getEventY() * this.i / g.d - 1);
        if(selectedItem != null) {
        	a_3.a(this.m, this.g.p, selectedItem.item, 112, 40);
            a_3.c(this.m, this.g.p, selectedItem.item, 112, 40);
            m.b(selectedItem.name, 121-m.a(selectedItem.name)/2, 20, 0);
            for(int i = 0; i < selectedItem.description.length; i++) {
            	String line = selectedItem.description[i];
            	m.b(line, 121-m.a(line)/2, 70 + 10*i, 0);
            }
        }
        this.m.b((currentPage+1)+"/"+(pages+1), 3, 80, 2763306);
    }
    
    private void renderSlots() {
    	if(slots[0] != null) {
    		a_3.a(this.m, this.g.p, slots[0].item, 23, 39);
            a_3.c(this.m, this.g.p, slots[0].item, 23, 39);
    	}
    	
    	if(slots[1] != null) {
    		a_3.a(this.m, this.g.p, slots[1].item, 23, 57);
            a_3.c(this.m, this.g.p, slots[1].item, 23, 57);
    	}
    	
    	if(slots[2] != null) {
    		a_3.a(this.m, this.g.p, slots[2].item, 23, 75);
            a_3.c(this.m, this.g.p, slots[2].item, 23, 75);
    	}
    	
    	if(slots[3] != null) {
    		a_3.a(this.m, this.g.p, slots[3].item, 23, 93);
            a_3.c(this.m, this.g.p, slots[3].item, 23, 93);
    	}
    	
    	if(slots[4] != null) {
    		a_3.a(this.m, this.g.p, slots[4].item, 23, 111);
            a_3.c(this.m, this.g.p, slots[4].item, 23, 111);
    	}
    }
    
    @Override
    public void c()
    {
    	if (currentPage == 0) {
    		((GuiButtonArrow)upButton).g = false;
    	} else {
    		((GuiButtonArrow)upButton).g = true;
    	}
    	if (currentPage == pages) {
    		((GuiButtonArrow)downButton).g = false;
    	} else {
    		((GuiButtonArrow)downButton).g = true;
    	}
    	if(itemList == null) {
    		System.out.println("ITEM LIST IS NULL!");
    		g.s = null;
    	}
    	if(selectedItem == null)
    		((GuiBuyButton)buyButton).g = false;
    	else
    		((GuiBuyButton)buyButton).g = true;
    	
    	if(selectedItem != null)
    		buyButton.cost = selectedItem.cost;
    }
    
    @Override
    protected void a(GuiButton button)
    {
        if (button.f == ((GuiButtonArrow)upButton).f)
        {
        	currentPage--;
        } else if (button.f == ((GuiButtonArrow)downButton).f)
        {
        	currentPage++;
        }
        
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
    
    private boolean inRegion(int i, int j, int x0, int x1, int y0, int y1) {
    	int left = (this.h - this.b) / 2;
        int top = (this.i - this.c) / 2;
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
        this.g.p.b("/cubed/guis/GuiStoreBuy.png");
        int left = (this.h - this.b) / 2;
        int top = (this.i - this.c) / 2;
        this.b(left, top, 0, 0, this.b, this.c);
    }
    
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
