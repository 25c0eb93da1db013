// Stand-in for Minecraft 1.5.2's Packet102WindowClick: a click on a slot of a container screen.
package unnamed;

public class WindowClickPacket extends Packet
{
    public final int windowId;
    public final int inventorySlot;
    public final int mouseClick;
    public final int holdingShift;
    public final ItemStack itemStack;
    public final short action;

    public WindowClickPacket(int par1, int par2, int par3, int par4, ItemStack par5ItemStack, short par6)
    {
        this.windowId = par1;
        this.inventorySlot = par2;
        this.mouseClick = par3;
        this.holdingShift = par4;
        this.itemStack = par5ItemStack;
        this.action = par6;
    }
}
