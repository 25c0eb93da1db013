// Stand-in for Minecraft 1.5.2's InventoryPlayer: the 36 slots a player carries, the first 9 of them the hotbar.
package unnamed;

public class InventoryPlayer
{
    public ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;
    public EntityPlayer player;

    public InventoryPlayer(EntityPlayer par1EntityPlayer)
    {
        this.player = par1EntityPlayer;
    }

    public ItemStack getCurrentItem()
    {
        return this.currentItem < 9 ? this.mainInventory[this.currentItem] : null;
    }

    public boolean addItemStackToInventory(ItemStack par1ItemStack)
    {
        for (int n = 0; n < this.mainInventory.length && par1ItemStack.stackSize > 0; n++)
        {
            ItemStack stack = this.mainInventory[n];
            if (stack != null && stack.isItemEqual(par1ItemStack) && stack.stackTagCompound == null && par1ItemStack.stackTagCompound == null)
            {
                int moved = Math.min(par1ItemStack.stackSize, stack.getMaxStackSize() - stack.stackSize);
                stack.stackSize += Math.max(moved, 0);
                par1ItemStack.stackSize -= Math.max(moved, 0);
            }
        }
        for (int n = 0; n < this.mainInventory.length && par1ItemStack.stackSize > 0; n++)
        {
            if (this.mainInventory[n] == null)
            {
                this.mainInventory[n] = par1ItemStack.copy();
                par1ItemStack.stackSize = 0;
            }
        }
        return par1ItemStack.stackSize == 0;
    }

    public boolean a(ItemStack par1ItemStack) { return addItemStackToInventory(par1ItemStack); }
}
