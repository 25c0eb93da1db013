// Stand-in for Minecraft 1.5.2's GuiContainer: a screen over a container, xSize by ySize in the middle of the screen;
// nothing is drawn here.
package unnamed;

public abstract class GuiContainer extends GuiScreen
{
    public Container inventorySlots;
    protected int xSize = 176;
    protected int ySize = 166;

    public GuiContainer(Container par1Container)
    {
        this.inventorySlots = par1Container;
    }

    protected void drawGuiContainerForegroundLayer(int par1, int par2) {}

    protected abstract void drawGuiContainerBackgroundLayer(float par1, int par2, int par3);
}
