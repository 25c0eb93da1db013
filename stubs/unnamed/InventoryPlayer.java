// Stand-in for Minecraft 1.5.2's InventoryPlayer: the 36 slots a player carries, the first 9 of them the hotbar, and his four
// armour slots (slots 36 to 39: boots, leggings, chestplate, helmet).
package unnamed;

public class InventoryPlayer implements IInventory
{
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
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
                // The empty slot takes the whole remaining stack, however many items it holds,
                // whereas Minecraft fills each new slot only up to the item's maximum stack size.
                this.mainInventory[n] = par1ItemStack.copy();
                par1ItemStack.stackSize = 0;
            }
        }
        return par1ItemStack.stackSize == 0;
    }

    public boolean hasItem(int par1)
    {
        return slotOf(par1) >= 0;
    }

    /** Takes one item of the id from the inventory, if it has one. */
    public boolean consumeInventoryItem(int par1)
    {
        int slot = slotOf(par1);
        if (slot >= 0 && --this.mainInventory[slot].stackSize <= 0)
        {
            this.mainInventory[slot] = null;
        }
        return slot >= 0;
    }

    private int slotOf(int par1)
    {
        for (int n = 0; n < this.mainInventory.length; n++)
        {
            if (this.mainInventory[n] != null && this.mainInventory[n].itemID == par1)
            {
                return n;
            }
        }
        return -1;
    }

    public ItemStack armorItemInSlot(int par1)
    {
        return this.armorInventory[par1];
    }

    /** The protection of the armour worn, out of 25. */
    public int getTotalArmorValue()
    {
        int value = 0;
        for (int n = 0; n < 4; n++)
        {
            if (this.armorInventory[n] != null && this.armorInventory[n].getItem() instanceof ItemArmor)
            {
                value += ((ItemArmor) this.armorInventory[n].getItem()).damageReduceAmount;
            }
        }
        return value;
    }

    /** The armour worn takes a quarter of the damage (at least 1) as wear. */
    public void damageArmor(int par1)
    {
        for (int n = 0; n < 4; n++)
        {
            if (this.armorInventory[n] != null && this.armorInventory[n].getItem() instanceof ItemArmor)
            {
                this.armorInventory[n].damageItem(Math.max(par1 / 4, 1), this.player);
                this.armorInventory[n] = this.armorInventory[n].stackSize > 0 ? this.armorInventory[n] : null;
            }
        }
    }

    public boolean a(ItemStack par1ItemStack) { return addItemStackToInventory(par1ItemStack); }
    public ItemStack f(int par1) { return armorItemInSlot(par1); }

    // IInventory: slots 0 to 35 are carried, 36 to 39 the armour
    public int j_() { return 40; }
    public ItemStack a(int par1) { return par1 < 36 ? this.mainInventory[par1] : this.armorInventory[par1 - 36]; }
    public void a(int par1, ItemStack par2ItemStack)
    {
        if (par1 < 36)
        {
            this.mainInventory[par1] = par2ItemStack;
        }
        else
        {
            this.armorInventory[par1 - 36] = par2ItemStack;
        }
    }
    public ItemStack a(int par1, int par2)
    {
        ItemStack stack = a(par1);
        if (stack != null && stack.stackSize > par2)
        {
            stack.stackSize -= par2;
            // The split-off stack gets no copy of the NBT tag, whereas Minecraft's splitStack
            // copies it.
            return new ItemStack(stack.itemID, par2, stack.getItemDamage());
        }
        a(par1, null);
        return stack;
    }
    public ItemStack b(int par1) { return a(par1, 64); }
    public String b() { return "container.inventory"; }
    public boolean c() { return false; }
    public int d() { return 64; }
    /**
     * This is empty here, while Minecraft's onInventoryChanged sets the inventoryChanged flag.
     */
    public void k_() {}
    /**
     * Minecraft checks that the player is alive and within 8 blocks (distance squared at most 64),
     * while this stub only tests identity.
     */
    public boolean a(EntityPlayer par1EntityPlayer) { return par1EntityPlayer == this.player; }
    public void f() {}
    public void g() {}
    public boolean b(int par1, ItemStack par2ItemStack) { return true; }

    // added for screens
    /** The stack the player holds on the cursor of a container screen. */
    private ItemStack itemStack;

    public ItemStack getItemStack()
    {
        return this.itemStack;
    }

    public void setItemStack(ItemStack par1ItemStack)
    {
        this.itemStack = par1ItemStack;
    }

    // added for mobs
    public ItemStack h() { return getCurrentItem(); }
}
