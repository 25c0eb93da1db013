// Stand-in for Minecraft 1.5.2's GuiContainerCreative (under the name the project's PlayerInventoryGui opens): the
// inventory screen of a player in creative mode, here over his own inventory. Nothing is drawn here.
package unnamed;

public class InventoryGui extends GuiContainer
{
    public InventoryGui(EntityPlayer par1EntityPlayer)
    {
        super(par1EntityPlayer.inventoryContainer);
        this.allowUserInput = true;
    }
}
