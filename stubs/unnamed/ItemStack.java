// Stand-in for Minecraft 1.5.2's ItemStack: an item id, a count, a damage (or subtype) and an NBT tag.
package unnamed;

public final class ItemStack
{
    public int stackSize;
    public int itemID;
    public NBTTagCompound stackTagCompound;
    private int itemDamage;

    public ItemStack(Block par1Block)
    {
        this(par1Block, 1);
    }

    public ItemStack(Block par1Block, int par2)
    {
        this(par1Block.blockID, par2, 0);
    }

    public ItemStack(Block par1Block, int par2, int par3)
    {
        this(par1Block.blockID, par2, par3);
    }

    public ItemStack(Item par1Item)
    {
        this(par1Item.itemID, 1, 0);
    }

    public ItemStack(Item par1Item, int par2)
    {
        this(par1Item.itemID, par2, 0);
    }

    public ItemStack(Item par1Item, int par2, int par3)
    {
        this(par1Item.itemID, par2, par3);
    }

    public ItemStack(int par1, int par2, int par3)
    {
        this.itemID = par1;
        this.stackSize = par2;
        this.itemDamage = par3 < 0 ? 0 : par3;
    }

    public static ItemStack loadItemStackFromNBT(NBTTagCompound par0NBTTagCompound)
    {
        ItemStack stack = new ItemStack(par0NBTTagCompound.getShort("id"), par0NBTTagCompound.getByte("Count"), par0NBTTagCompound.getShort("Damage"));
        if (par0NBTTagCompound.hasKey("tag"))
        {
            stack.stackTagCompound = par0NBTTagCompound.getCompoundTag("tag");
        }
        return Item.itemsList[stack.itemID] != null ? stack : null;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.setShort("id", (short) this.itemID);
        par1NBTTagCompound.setByte("Count", (byte) this.stackSize);
        par1NBTTagCompound.setShort("Damage", (short) this.itemDamage);
        if (this.stackTagCompound != null)
        {
            par1NBTTagCompound.setTag("tag", this.stackTagCompound);
        }
        return par1NBTTagCompound;
    }

    public Item getItem()
    {
        return Item.itemsList[this.itemID];
    }

    public int getItemDamage()
    {
        return this.itemDamage;
    }

    public void setItemDamage(int par1)
    {
        this.itemDamage = par1;
    }

    public int getMaxStackSize()
    {
        return getItem().getItemStackLimit();
    }

    public boolean hasTagCompound()
    {
        return this.stackTagCompound != null;
    }

    public NBTTagCompound getTagCompound()
    {
        return this.stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound par1NBTTagCompound)
    {
        this.stackTagCompound = par1NBTTagCompound;
    }

    public String getDisplayName()
    {
        NBTTagCompound display = this.stackTagCompound == null ? null : this.stackTagCompound.getCompoundTag("display");
        return display != null && display.hasKey("Name") ? display.getString("Name") : getItem().getItemName(this);
    }

    public boolean isItemEqual(ItemStack par1ItemStack)
    {
        return this.itemID == par1ItemStack.itemID && this.itemDamage == par1ItemStack.itemDamage;
    }

    public ItemStack copy()
    {
        ItemStack stack = new ItemStack(this.itemID, this.stackSize, this.itemDamage);
        if (this.stackTagCompound != null)
        {
            stack.stackTagCompound = (NBTTagCompound) this.stackTagCompound.copy();
        }
        return stack;
    }

    public static ItemStack a(NBTTagCompound par0NBTTagCompound) { return loadItemStackFromNBT(par0NBTTagCompound); }
    public NBTTagCompound b(NBTTagCompound par1NBTTagCompound) { return writeToNBT(par1NBTTagCompound); }
    public Item b() { return getItem(); }
    public int k() { return getItemDamage(); }
    public NBTTagCompound q() { return getTagCompound(); }
    public String s() { return getDisplayName(); }
    public ItemStack m() { return copy(); }

    // added for worldgen
    /** Wears the item by the amount; past its maximum damage one item of the stack breaks. */
    public void damageItem(int par1, EntityLiving par2EntityLiving)
    {
        if (getItem().getMaxDamage() > 0)
        {
            setItemDamage(getItemDamage() + par1);
            if (getItemDamage() > getItem().getMaxDamage())
            {
                this.stackSize--;
                setItemDamage(0);
            }
        }
    }

    public void a(int par1, EntityLiving par2EntityLiving) { damageItem(par1, par2EntityLiving); }
    public void b(int par1) { setItemDamage(par1); }
}
