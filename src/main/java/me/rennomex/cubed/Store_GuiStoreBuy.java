/*
 * Shows a merchant's items five at a time in a paged list, lets the player pick one, and shows its
 * name and description with its cost on the buy button. The constructor copies the merchant's
 * array and fills the first page. a(GuiButton) moves currentPage and refills the five slots from
 * it. The click handler selects an item, and c() sets the g flags of the arrows and the buy button
 * from currentPage, pages and selectedItem. Hit tests and hover highlights use the same five row
 * rectangles, shifted by the centring offsets that A_ and the background draw also use.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;

public class Store_GuiStoreBuy extends GuiContainer
{

	public Store_IMerchant merchant;
	public Store_GuiBuyButton buyButton;
	public Store_GuiButtonArrow upButton;
	public Store_GuiButtonArrow downButton;
	/**
	 * The whole merchant list; slots is a five-entry window onto it for currentPage, with null
	 * wherever the window runs past the end.
	 */
	public StoreItem[] itemList;
	public StoreItem[] slots;
	public int currentPage;
	/**
	 * Zero-based index of the last page, so the page count shown is pages + 1.
	 */
	public int pages;
	public int selectedSlot;
	/**
	 * Set only by clicking a slot; paging does not clear it, so it can refer to an item that is no
	 * longer on the visible page.
	 */
	public StoreItem selectedItem;

	public Store_GuiStoreBuy(Store_IMerchant merchant)
	{
		super(new ContainerBlank());
		this.merchant = merchant;
		this.g = Minecraft.x();
		this.b = 204;
		// When the merchant returns null, itemList and slots stay null; c() then prints a message
		// and sets g.s to null.
		if (merchant.getItems() == null) { return; }
		itemList = merchant.getItems();
		slots = new StoreItem[5];
		slots[0] = itemList.length > 0 ? itemList[0] : null;
		slots[1] = itemList.length > 1 ? itemList[1] : null;
		slots[2] = itemList.length > 2 ? itemList[2] : null;
		slots[3] = itemList.length > 3 ? itemList[3] : null;
		slots[4] = itemList.length > 4 ? itemList[4] : null;
		// Ceiling division minus one: 12 items give 2 + 1 - 1 = 2, so pages 0 to 2, and 10 items
		// give 2 + 0 - 1 = 1.
		pages = itemList.length / 5 + (itemList.length % 5 == 0 ? 0 : 1) - 1;
		currentPage = 0;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void A_()
	{
		super.A_();
		// Half the difference between h and b, and between i and c; inRegion and the background
		// draw compute the same offsets, so buttons, hit regions and texture line up.
		int guiLeft = (this.h - this.b) / 2;
		int guiTop = (this.i - this.c) / 2;
		k.add(buyButton = new Store_GuiBuyButton(5, guiLeft + 130, guiTop + 137, "Buy", this));
		k.add(upButton = new Store_GuiButtonArrow(6, guiLeft + 5, guiTop + 41, 0));
		k.add(downButton = new Store_GuiButtonArrow(7, guiLeft + 6, guiTop + 115, 1));
	}

	protected void b(int par1, int par2)
	{
		drawGuiContainerForegroundLayer();
	}

	protected void drawGuiContainerForegroundLayer()
	{
		renderSlots();
		// Scales the raw mouse position by h / g.c and i / g.d, and flips y because LWJGL measures
		// the mouse from the bottom of the window.
		renderHover(Mouse.getEventX() * this.h / this.g.c, this.i - Mouse.getEventY() * this.i / this.g.d - 1);
		if (selectedItem != null)
		{
			a_3.a(m, g.p, selectedItem.item, 112, 40);
			a_3.c(m, g.p, selectedItem.item, 112, 40);
			// The name and each description line are centred on x = 121 by subtracting half of
			// what m.a returns for the text; description lines sit 10 apart from y = 70.
			m.b(selectedItem.name, 121 - m.a(selectedItem.name) / 2, 20, 0);
			for (int i = 0; i < selectedItem.description.length; i++)
			{
				String desc = selectedItem.description[i];
				m.b(desc, 121 - m.a(desc) / 2, 70 + 10 * i, 0);
			}
		}
		// One-based page readout: currentPage 0 with pages 2 reads 1/3.
		m.b(currentPage + 1 + "/" + (pages + 1), 3, 80, 0x2A2A2A);

	}

	/**
	 * Slot rows start at y = 39 and step by 18 (39, 57, 75, 93, 111); the click and hover
	 * rectangles follow the same rows.
	 */
	private void renderSlots()
	{
		if (slots[0] != null)
		{
			a_3.a(m, g.p, slots[0].item, 23, 39);
			a_3.c(m, g.p, slots[0].item, 23, 39);
		}
		if (slots[1] != null)
		{
			a_3.a(m, g.p, slots[1].item, 23, 57);
			a_3.c(m, g.p, slots[1].item, 23, 57);
		}
		if (slots[2] != null)
		{
			a_3.a(m, g.p, slots[2].item, 23, 75);
			a_3.c(m, g.p, slots[2].item, 23, 75);
		}
		if (slots[3] != null)
		{
			a_3.a(m, g.p, slots[3].item, 23, 93);
			a_3.c(m, g.p, slots[3].item, 23, 93);
		}
		if (slots[4] != null)
		{
			a_3.a(m, g.p, slots[4].item, 23, 111);
			a_3.c(m, g.p, slots[4].item, 23, 111);
		}
	}

	/**
	 * Called every tick; updates the state of the buttons.
	 */
	@Override
	public void c()
	{
		// With a single page, currentPage equals both 0 and pages, so both arrows get g = false.
		if (currentPage == 0)
			((Store_GuiButtonArrow) upButton).g = false;
		else
			((Store_GuiButtonArrow) upButton).g = true;
		if (currentPage == pages)
			((Store_GuiButtonArrow) downButton).g = false;
		else
			((Store_GuiButtonArrow) downButton).g = true;
		if (itemList == null)
		{
			System.out.println("ITEM LIST IS NULL!");
			g.s = null;
		}
		// The cost is copied only while an item is selected, so otherwise the button keeps its
		// previous cost.
		if (selectedItem == null)
			((Store_GuiBuyButton) buyButton).g = false;
		else
			((Store_GuiBuyButton) buyButton).g = true;
		if (selectedItem != null)
			buyButton.cost = selectedItem.cost;
	}

	/**
	 * Fired when a control is clicked; turns the page and refills the slots.
	 */
	@Override
	protected void a(GuiButton button)
	{
		// Any other button, such as the buy button, leaves currentPage unchanged but still reaches
		// the refill below.
		if (button.f == ((Store_GuiButtonArrow) upButton).f)
			currentPage--;
		else if (button.f == ((Store_GuiButtonArrow) downButton).f)
			currentPage++;

		// All five slots are cleared first so a short last page shows empties; for example, 12
		// items on page 2 fill slots 0 and 1 from indices 10 and 11 and leave slots 2 to 4 null.
		slots[0] = null;
		slots[1] = null;
		slots[2] = null;
		slots[3] = null;
		slots[4] = null;
		if (itemList.length > currentPage * 5)
			slots[0] = itemList[0 + currentPage * 5];
		if (itemList.length > currentPage * 5 + 1)
			slots[1] = itemList[1 + currentPage * 5];
		if (itemList.length > currentPage * 5 + 2)
			slots[2] = itemList[2 + currentPage * 5];
		if (itemList.length > currentPage * 5 + 3)
			slots[3] = itemList[3 + currentPage * 5];
		if (itemList.length > currentPage * 5 + 4)
			slots[4] = itemList[4 + currentPage * 5];
	}

	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void a(int mouseX, int mouseY, int par3)
	{
		// Only a non-empty slot can be selected; a click outside every row leaves the current
		// selection as it was.
		if (slots[0] != null && inRegion(mouseX, mouseY, 22, 40, 38, 56))
		{
			selectedSlot = 0;
			selectedItem = slots[0];
		}
		else if (slots[1] != null && inRegion(mouseX, mouseY, 22, 40, 57, 75))
		{
			selectedSlot = 1;
			selectedItem = slots[1];
		}
		else if (slots[2] != null && inRegion(mouseX, mouseY, 22, 40, 76, 94))
		{
			selectedSlot = 2;
			selectedItem = slots[2];
		}
		else if (slots[3] != null && inRegion(mouseX, mouseY, 22, 40, 95, 113))
		{
			selectedSlot = 3;
			selectedItem = slots[3];
		}
		else if (slots[4] != null && inRegion(mouseX, mouseY, 22, 40, 114, 132))
		{
			selectedSlot = 4;
			selectedItem = slots[4];
		}
		// The superclass handler runs after the selection check, whatever was hit.
		super.a(mouseX, mouseY, par3);
	}

	/**
	 * Bounds are relative to the centred offsets and exclusive on every side: with guiLeft 100,
	 * the x range 22 to 40 accepts 123 through 139.
	 */
	private boolean inRegion(int mouseX, int mouseY, int minX, int maxX, int minY, int maxY)
	{
		int guiLeft = (this.h - this.b) / 2;
		int guiTop = (this.i - this.c) / 2;
		minX = minX + guiLeft;
		maxX = maxX + guiLeft;
		minY = minY + guiTop;
		maxY = maxY + guiTop;
		return mouseX > minX && mouseX < maxX && mouseY > minY && mouseY < maxY;
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.g.p.b("/cubed/guis/GuiStoreBuy.png");
		int guiLeft = (this.h - this.b) / 2;
		int guiTop = (this.i - this.c) / 2;
		this.b(guiLeft, guiTop, 0, 0, this.b, this.c);
	}

	private void renderHover(int x, int y)
	{
		if (slots[0] != null && inRegion(x, y, 22, 40, 38, 56))
		{
			// Lighting and depth testing are off only around the call to a and are turned back on
			// afterwards, so later drawing still has them enabled.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			a(23, 39, 39, 55, -2130706433, -2130706433);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		else if (slots[1] != null && inRegion(x, y, 22, 40, 57, 75))
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			a(23, 57, 39, 73, -2130706433, -2130706433);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		else if (slots[2] != null && inRegion(x, y, 22, 40, 76, 94))
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			a(23, 75, 39, 91, -2130706433, -2130706433);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		else if (slots[3] != null && inRegion(x, y, 22, 40, 95, 113))
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			a(23, 93, 39, 109, -2130706433, -2130706433);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		else if (slots[4] != null && inRegion(x, y, 22, 40, 114, 132))
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			a(23, 111, 39, 127, -2130706433, -2130706433);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
	}
}
