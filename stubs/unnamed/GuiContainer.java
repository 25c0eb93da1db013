// Stand-in for Minecraft 1.5.2's GuiContainer: a screen over a container, xSize by ySize in the middle of the screen,
// whose slots a click picks up from or puts into. Nothing is drawn here.
package unnamed;

public abstract class GuiContainer extends GuiScreen
{
    protected static RenderItem itemRenderer = new RenderItem();
    public Container inventorySlots;
    protected int xSize = 176;
    protected int ySize = 166;
    protected int guiLeft;
    protected int guiTop;

    public GuiContainer(Container par1Container)
    {
        this.inventorySlots = par1Container;
    }

    public void initGui()
    {
        super.initGui();
        if (this.mc.thePlayer != null)
        {
            this.mc.thePlayer.openContainer = this.inventorySlots;
        }
        this.guiLeft = (this.width - this.xSize) / 2;
        this.guiTop = (this.height - this.ySize) / 2;
    }

    public void drawScreen(int par1, int par2, float par3)
    {
        drawDefaultBackground();
        a(par3, par1, par2);
        super.drawScreen(par1, par2, par3);
        b(par1, par2);
    }

    /**
     * Empty here, while Minecraft draws the stack's tooltip.
     */
    protected void drawItemStackTooltip(ItemStack par1ItemStack, int par2, int par3) {}

    protected void drawGuiContainerForegroundLayer(int par1, int par2) {}

    protected void drawGuiContainerBackgroundLayer(float par1, int par2, int par3) {}

    protected Slot getSlotAtPosition(int par1, int par2)
    {
        for (int n = 0; n < this.inventorySlots.inventorySlots.size(); n++)
        {
            Slot slot = (Slot) this.inventorySlots.inventorySlots.get(n);
            int x = par1 - this.guiLeft - slot.xDisplayPosition;
            int y = par2 - this.guiTop - slot.yDisplayPosition;
            if (x >= -1 && x < 17 && y >= -1 && y < 17)
            {
                return slot;
            }
        }
        return null;
    }

    /**
     * Besides the buttons, a left or right click on a slot goes to the container; outside the screen it drops the
     * stack held (slot -999).
     */
    protected void mouseClicked(int par1, int par2, int par3)
    {
        super.mouseClicked(par1, par2, par3);
        if (par3 == 0 || par3 == 1)
        {
            Slot slot = getSlotAtPosition(par1, par2);
            boolean outside = par1 < this.guiLeft || par2 < this.guiTop || par1 >= this.guiLeft + this.xSize || par2 >= this.guiTop + this.ySize;
            int slotId = slot != null ? slot.slotNumber : outside ? -999 : -1;
            if (slotId != -1)
            {
                // The mode is always 0 here, while Minecraft passes 1 when shift is held and also
                // handles middle clicks.
                this.inventorySlots.slotClick(slotId, par3, 0, this.mc.thePlayer);
            }
        }
    }

    protected void keyTyped(char par1, int par2)
    {
        // Only closes here, while Minecraft also swaps the hovered slot with a hotbar slot on
        // number keys.
        if (par2 == 1 || par2 == this.mc.gameSettings.keyBindInventory.keyCode)
        {
            this.mc.thePlayer.closeScreen();
        }
    }

    public void onGuiClosed()
    {
        if (this.mc.thePlayer != null)
        {
            this.inventorySlots.onCraftGuiClosed(this.mc.thePlayer);
        }
    }

    public boolean doesGuiPauseGame()
    {
        return false;
    }

    protected void a(float par1, int par2, int par3) { drawGuiContainerBackgroundLayer(par1, par2, par3); }
    protected void b(int par1, int par2) { drawGuiContainerForegroundLayer(par1, par2); }
}
