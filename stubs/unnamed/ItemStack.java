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
        return display != null && display.hasKey("Name") ? display.getString("Name") : getItem().getItemDisplayName(this);
    }

    /** Sets a tag in the stack's NBT, which it gets if it has none. */
    public void setTagInfo(String par1Str, NBTBase par2NBTBase)
    {
        if (this.stackTagCompound == null)
        {
            setTagCompound(new NBTTagCompound());
        }
        this.stackTagCompound.setTag(par1Str, par2NBTBase);
    }

    public void setTag(String par1Str, NBTBase par2NBTBase)
    {
        setTagInfo(par1Str, par2NBTBase);
    }

    public int getMaxDamage()
    {
        return getItem().getMaxDamage(this);
    }

    public boolean isItemStackDamageable()
    {
        return getMaxDamage() > 0 && !getItem().getHasSubtypes();
    }

    public int getDamage()
    {
        return getItemDamage();
    }

    public void setDamage(int par1)
    {
        setItemDamage(par1);
    }

    public NBTTagList getEnchantmentTagList()
    {
        return this.stackTagCompound == null ? null : (NBTTagList) this.stackTagCompound.getTag("ench");
    }

    public boolean isItemEnchanted()
    {
        return getEnchantmentTagList() != null;
    }

    public void addEnchantment(Enchantment par1Enchantment, int par2)
    {
        if (getEnchantmentTagList() == null)
        {
            setTagInfo("ench", new NBTTagList("ench"));
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setShort("id", (short) par1Enchantment.effectId);
        tag.setShort("lvl", (short) (byte) par2);
        getEnchantmentTagList().appendTag(tag);
    }

    /** The lines of the stack's tooltip: its name, the item's information, then its statistics (Cubed's hook). */
    public java.util.List getTooltip(EntityPlayer par1EntityPlayer, boolean par2)
    {
        // Minecraft's tooltip also lists the stack's enchantments; this stub gives only these
        // lines.
        java.util.List lines = new java.util.ArrayList();
        lines.add(getDisplayName());
        getItem().addInformation(this, par1EntityPlayer, lines, par2);
        getItem().addStatisticsToText(this, par1EntityPlayer, lines, par2);
        return lines;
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
    public void a(String par1Str, NBTBase par2NBTBase) { setTagInfo(par1Str, par2NBTBase); }

    // added for worldgen
    /** Wears the item by the amount; past its maximum damage one item of the stack breaks. */
    public void damageItem(int par1, EntityLiving par2EntityLiving)
    {
        if (isItemStackDamageable())
        {
            // Unlike Minecraft, Unbreaking, creative mode and the breaking effect are ignored
            // here, and the count is not held at zero when the last item breaks.
            setItemDamage(getItemDamage() + par1);
            if (getItemDamage() > getMaxDamage())
            {
                this.stackSize--;
                setItemDamage(0);
            }
        }
    }

    public void a(int par1, EntityLiving par2EntityLiving) { damageItem(par1, par2EntityLiving); }
    public void b(int par1) { setItemDamage(par1); }

    // added for screens
    /** Takes that many items off this stack into a new one. */
    public ItemStack splitStack(int par1)
    {
        ItemStack stack = new ItemStack(this.itemID, par1, this.itemDamage);
        stack.stackTagCompound = this.stackTagCompound == null ? null : (NBTTagCompound) this.stackTagCompound.copy();
        this.stackSize -= par1;
        return stack;
    }

    public static boolean areItemStackTagsEqual(ItemStack par0ItemStack, ItemStack par1ItemStack)
    {
        return par0ItemStack.stackTagCompound == null ? par1ItemStack.stackTagCompound == null : par0ItemStack.stackTagCompound.equals(par1ItemStack.stackTagCompound);
    }

    public boolean tryPlaceItemIntoWorld(EntityPlayer par1EntityPlayer, World par2World, int par3, int par4, int par5, int par6, float par7, float par8, float par9)
    {
        return getItem().a(this, par1EntityPlayer, par2World, par3, par4, par5, par6, par7, par8, par9);
    }

    public ItemStack useItemRightClick(World par1World, EntityPlayer par2EntityPlayer)
    {
        return getItem().a(this, par1World, par2EntityPlayer);
    }

    public void onBlockDestroyed(World par1World, int par2, int par3, int par4, int par5, EntityPlayer par6EntityPlayer)
    {
        getItem().onBlockDestroyed(this, par1World, par2, par3, par4, par5, par6EntityPlayer);
    }

    // added for rendering
    public boolean p() { return hasTagCompound(); }
}
