// Stand-in for Minecraft 1.5.2's TileEntityChest: the 27 slots of a chest, saved as its "Items" list.
package unnamed;

public class TileEntityChest extends TileEntity implements IInventory
{
    private final ItemStack[] chestContents = new ItemStack[27];

    public int j_()
    {
        return this.chestContents.length;
    }

    public ItemStack a(int par1)
    {
        return this.chestContents[par1];
    }

    public ItemStack a(int par1, int par2)
    {
        ItemStack stack = this.chestContents[par1];
        if (stack == null || stack.stackSize <= par2)
        {
            this.chestContents[par1] = null;
            return stack;
        }
        stack.stackSize -= par2;
        ItemStack taken = stack.copy();
        taken.stackSize = par2;
        return taken;
    }

    public ItemStack b(int par1)
    {
        ItemStack stack = this.chestContents[par1];
        this.chestContents[par1] = null;
        return stack;
    }

    public void a(int par1, ItemStack par2ItemStack)
    {
        this.chestContents[par1] = par2ItemStack;
    }

    public String b()
    {
        return "container.chest";
    }

    public boolean c()
    {
        return false;
    }

    public int d()
    {
        return 64;
    }

    public boolean a(EntityPlayer par1EntityPlayer)
    {
        return true;
    }

    public void f() {}

    public void g() {}

    public boolean b(int par1, ItemStack par2ItemStack)
    {
        return true;
    }

    /**
     * Unlike Minecraft's chest, no CustomName is read or written here.
     */
    public void readFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        super.readFromNBT(par1NBTTagCompound);
        NBTTagList items = par1NBTTagCompound.getTagList("Items");
        for (int n = 0; n < items.tagCount(); n++)
        {
            NBTTagCompound item = (NBTTagCompound) items.tagAt(n);
            // The Slot byte is not range-checked, so a value of 27 or more throws
            // ArrayIndexOutOfBoundsException, whereas Minecraft's skips such entries.
            this.chestContents[item.getByte("Slot") & 255] = ItemStack.loadItemStackFromNBT(item);
        }
    }

    public void writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        super.writeToNBT(par1NBTTagCompound);
        NBTTagList items = new NBTTagList();
        for (int n = 0; n < this.chestContents.length; n++)
        {
            if (this.chestContents[n] != null)
            {
                NBTTagCompound item = new NBTTagCompound();
                item.setByte("Slot", (byte) n);
                items.appendTag(this.chestContents[n].writeToNBT(item));
            }
        }
        par1NBTTagCompound.setTag("Items", items);
    }
}
