// Stand-in for Minecraft 1.5.2's Slot: one slot of an inventory as a container screen shows it, and what it accepts.
package unnamed;

public class Slot
{
    public final IInventory inventory;
    private final int slotIndex;
    public int slotNumber;
    public int xDisplayPosition;
    public int yDisplayPosition;

    public Slot(IInventory par1IInventory, int par2, int par3, int par4)
    {
        this.inventory = par1IInventory;
        this.slotIndex = par2;
        this.xDisplayPosition = par3;
        this.yDisplayPosition = par4;
    }

    public boolean isItemValid(ItemStack par1ItemStack)
    {
        return true;
    }

    public ItemStack getStack()
    {
        return this.inventory.getStackInSlot(this.slotIndex);
    }

    /**
     * Unlike Minecraft's Slot, neither this nor onPickupFromSlot calls onSlotChanged afterwards.
     */
    public void putStack(ItemStack par1ItemStack)
    {
        this.inventory.a(this.slotIndex, par1ItemStack);
    }

    public int getSlotStackLimit()
    {
        return this.inventory.d();
    }

    public ItemStack decrStackSize(int par1)
    {
        return this.inventory.a(this.slotIndex, par1);
    }

    public void onPickupFromSlot(EntityPlayer par1EntityPlayer, ItemStack par2ItemStack) {}

    public boolean getHasStack()
    {
        return getStack() != null;
    }

    public void onSlotChanged()
    {
        this.inventory.k_();
    }

    public Icon getBackgroundIcon()
    {
        return null;
    }

    public boolean a(ItemStack par1ItemStack) { return isItemValid(par1ItemStack); }
    public int a() { return getSlotStackLimit(); }
    public ItemStack a(int par1) { return decrStackSize(par1); }
    public void a(EntityPlayer par1EntityPlayer, ItemStack par2ItemStack) { onPickupFromSlot(par1EntityPlayer, par2ItemStack); }
}
