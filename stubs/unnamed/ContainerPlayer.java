// Stand-in for Minecraft 1.5.2's ContainerPlayer: the player's own inventory screen: the four armour slots (slots 0 to 3, the
// project's ArmorSlot, helmet first) and the 36 slots he carries.
package unnamed;

public class ContainerPlayer extends Container
{
    private final EntityPlayer thePlayer;

    public ContainerPlayer(InventoryPlayer par1InventoryPlayer, boolean par2, EntityPlayer par3EntityPlayer)
    {
        this.thePlayer = par3EntityPlayer;
        for (int n = 0; n < 4; n++)
        {
            Class[] types = {ContainerPlayer.class, IInventory.class, int.class, int.class, int.class, int.class};
            Object slot = Item.newEdited("ArmorSlot", types, this, par1InventoryPlayer, 39 - n, 8, 8 + n * 18, n);
            addSlotToContainer(slot != null ? (Slot) slot : new Slot(par1InventoryPlayer, 39 - n, 8, 8 + n * 18));
        }
        for (int n = 0; n < 36; n++)
        {
            addSlotToContainer(new Slot(par1InventoryPlayer, n, 8 + n % 9 * 18, n < 9 ? 142 : 66 + n / 9 * 18));
        }
    }

    public boolean canInteractWith(EntityPlayer par1EntityPlayer)
    {
        return par1EntityPlayer == this.thePlayer;
    }
}
