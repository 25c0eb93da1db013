// Stand-in for Minecraft 1.5.2's EntityItem: a stack of items lying in the world; it falls, joins equal stacks nearby,
// goes after 6000 ticks, and a player who touches it picks it up (ModLoader tells the mods).
package unnamed;

import java.util.Iterator;

public class EntityItem extends Entity
{
    private ItemStack entityItem;
    public int age;
    public int delayBeforeCanPickup;
    public float hoverStart;

    public EntityItem(World par1World)
    {
        super(par1World);
        setSize(0.25F, 0.25F);
        this.yOffset = this.height / 2.0F;
    }

    public EntityItem(World par1World, double par2, double par4, double par6, ItemStack par8ItemStack)
    {
        this(par1World);
        setPosition(par2, par4, par6);
        this.entityItem = par8ItemStack;
        this.rotationYaw = (float) (Math.random() * 360.0D);
        this.motionX = Math.random() * 0.2D - 0.1D;
        this.motionY = 0.2D;
        this.motionZ = Math.random() * 0.2D - 0.1D;
    }

    public ItemStack getEntityItem()
    {
        // Gives null when no stack is set; Minecraft's EntityItem logs an error and gives a stone
        // stack instead.
        return this.entityItem;
    }

    public void setEntityItemStack(ItemStack par1ItemStack)
    {
        this.entityItem = par1ItemStack;
    }

    public void onUpdate()
    {
        super.onUpdate();
        if (this.delayBeforeCanPickup > 0)
        {
            this.delayBeforeCanPickup--;
        }
        this.motionY -= 0.04D;
        d(this.motionX, this.motionY, this.motionZ);
        // This stub applies only air drag. Minecraft's EntityItem also slows a stack on the ground
        // by the block's slipperiness and bounces it off the ground.
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
        if (this.ticksExisted % 25 == 1)
        {
            for (Iterator iterator = this.worldObj.getEntitiesWithinAABB(EntityItem.class, this.boundingBox.expand(0.5D, 0.0D, 0.5D)).iterator(); iterator.hasNext();)
            {
                combineItems((EntityItem) iterator.next());
            }
        }
        if (++this.age >= 6000)
        {
            w();
        }
    }

    /**
     * Puts this stack onto the other, equal one (the smaller onto the larger) if they fit into one.
     */
    public boolean combineItems(EntityItem par1EntityItem)
    {
        ItemStack mine = this.entityItem, other = par1EntityItem.entityItem;
        if (par1EntityItem == this || !R() || !par1EntityItem.R() || mine.getItem() == null || !mine.isItemEqual(other) || mine.hasTagCompound() || other.hasTagCompound()
            || mine.stackSize + other.stackSize > other.getMaxStackSize())
        {
            return false;
        }
        if (other.stackSize < mine.stackSize)
        {
            return par1EntityItem.combineItems(this);
        }
        other.stackSize += mine.stackSize;
        par1EntityItem.age = Math.min(par1EntityItem.age, this.age);
        w();
        return true;
    }

    public void onCollideWithPlayer(EntityPlayer par1EntityPlayer)
    {
        int count = this.entityItem.stackSize;
        if (!this.worldObj.isRemote && this.delayBeforeCanPickup == 0 && par1EntityPlayer.inventory.addItemStackToInventory(this.entityItem))
        {
            // No achievements are triggered for the picked-up item here, unlike Minecraft's
            // EntityItem.
            ModLoader.onItemPickup(par1EntityPlayer, this.entityItem);
            // The pitch is fixed in this stub; Minecraft's EntityItem randomizes the pickup pop's
            // pitch.
            a("random.pop", 0.2F, 1.0F);
            par1EntityPlayer.onItemPickup(this, count);
            if (this.entityItem.stackSize <= 0)
            {
                w();
            }
        }
    }

    protected void writeEntityToNBT(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.setShort("Age", (short) this.age);
        par1NBTTagCompound.setCompoundTag("Item", this.entityItem.writeToNBT(new NBTTagCompound()));
    }

    protected void readEntityFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        this.age = par1NBTTagCompound.getShort("Age");
        this.entityItem = ItemStack.loadItemStackFromNBT(par1NBTTagCompound.getCompoundTag("Item"));
    }

    public ItemStack d() { return getEntityItem(); }
}
