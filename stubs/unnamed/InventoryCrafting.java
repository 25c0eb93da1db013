// Stand-in for Minecraft 1.5.2's InventoryCrafting: the crafting grid, width times height slots, row by row.
package unnamed;

public class InventoryCrafting implements IInventory
{
    private final ItemStack[] stackList;
    private final int inventoryWidth;

    public InventoryCrafting(Container par1Container, int par2, int par3)
    {
        this.stackList = new ItemStack[par2 * par3];
        this.inventoryWidth = par2;
    }

    public ItemStack getStackInRowAndColumn(int par1, int par2)
    {
        return par1 >= 0 && par1 < this.inventoryWidth && par2 >= 0 && par2 * this.inventoryWidth < this.stackList.length ? a(par1 + par2 * this.inventoryWidth) : null;
    }

    /**
     * Unlike Minecraft's InventoryCrafting, setting a slot here never calls the container's
     * onCraftMatrixChanged, because the constructor drops the container. As a result, no recipe
     * result follows the grid.
     */
    public void setInventorySlotContents(int par1, ItemStack par2ItemStack)
    {
        this.stackList[par1] = par2ItemStack;
    }

    public int getWidth()
    {
        return this.inventoryWidth;
    }

    public int j_() { return this.stackList.length; }
    public ItemStack a(int par1) { return this.stackList[par1]; }
    public ItemStack a(int par1, int par2)
    {
        ItemStack stack = this.stackList[par1];
        if (stack == null || stack.stackSize <= par2)
        {
            this.stackList[par1] = null;
            return stack;
        }
        stack.stackSize -= par2;
        return new ItemStack(stack.itemID, par2, stack.getItemDamage());
    }
    public ItemStack b(int par1) { return a(par1, 64); }
    public void a(int par1, ItemStack par2ItemStack) { setInventorySlotContents(par1, par2ItemStack); }
    public String b() { return "container.crafting"; }
    public boolean c() { return false; }
    public int d() { return 64; }
    public void k_() {}
    public boolean a(EntityPlayer par1EntityPlayer) { return true; }
    public void f() {}
    public void g() {}
    public boolean b(int par1, ItemStack par2ItemStack) { return true; }
}
