// Stand-in for Minecraft 1.5.2's EntityAnimal: a creature that a player feeds with its breeding item (c(ItemStack)),
// one from the stack, which puts it in love for 600 ticks. It spawns on grass in the light and never despawns.
package unnamed;

public abstract class qh extends mm
{
    public int inLove;

    public qh(World par1World)
    {
        super(par1World);
    }

    public boolean c(ItemStack par1ItemStack)
    {
        return par1ItemStack != null && par1ItemStack.itemID == 296;
    }

    public boolean interact(EntityPlayer par1EntityPlayer)
    {
        ItemStack held = par1EntityPlayer.getCurrentEquippedItem();
        if (!c(held) || this.inLove > 0)
        {
            return super.interact(par1EntityPlayer);
        }
        if (--held.stackSize <= 0)
        {
            par1EntityPlayer.inventory.mainInventory[par1EntityPlayer.inventory.currentItem] = null;
        }
        this.inLove = 600;
        setAttackTarget(null);
        return true;
    }

    protected boolean canDespawn()
    {
        return false;
    }

    public boolean getCanSpawnHere()
    {
        int x = MathHelper.floor_double(this.posX), y = MathHelper.floor_double(this.boundingBox.minY), z = MathHelper.floor_double(this.posZ);
        return this.worldObj.getBlockId(x, y - 1, z) == Block.grass.blockID && this.worldObj.getFullBlockLightValue(x, y, z) > 8 && super.getCanSpawnHere();
    }

    protected void onLivingUpdate()
    {
        super.onLivingUpdate();
        if (this.inLove > 0)
        {
            this.inLove--;
        }
    }
}
