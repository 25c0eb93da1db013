// Stand-in for Minecraft 1.5.2's ItemInWorldManager: how a player uses items and blocks in a world. A right-click goes
// to the block's onBlockActivated and, if that does nothing, to the held item's onItemUse; a left-click to the block's
// onBlockClicked; breaking removes the block and drops what it drops (nothing for an unbreakable one).
package unnamed;

public class ItemInWorldManager
{
    public World theWorld;
    public EntityPlayerMP thisPlayerMP;

    public ItemInWorldManager(World par1World)
    {
        this.theWorld = par1World;
    }

    public boolean activateBlockOrUseItem(EntityPlayer par1EntityPlayer, World par2World, ItemStack par3ItemStack, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        Block block = Block.blocksList[par2World.getBlockId(par4, par5, par6)];
        if (block != null && (!par1EntityPlayer.isSneaking() || par1EntityPlayer.getHeldItem() == null)
            && block.a(par2World, par4, par5, par6, par1EntityPlayer, par7, par8, par9, par10))
        {
            return true;
        }
        if (par3ItemStack == null)
        {
            return false;
        }
        boolean used = par3ItemStack.getItem().a(par3ItemStack, par1EntityPlayer, par2World, par4, par5, par6, par7, par8, par9, par10);
        if (par3ItemStack.stackSize <= 0 && par1EntityPlayer.inventory.getCurrentItem() == par3ItemStack)
        {
            par1EntityPlayer.inventory.mainInventory[par1EntityPlayer.inventory.currentItem] = null;
        }
        return used;
    }

    public boolean tryUseItem(EntityPlayer par1EntityPlayer, World par2World, ItemStack par3ItemStack)
    {
        ItemStack stack = par3ItemStack.getItem().a(par3ItemStack, par2World, par1EntityPlayer);
        par1EntityPlayer.inventory.mainInventory[par1EntityPlayer.inventory.currentItem] = stack.stackSize > 0 ? stack : null;
        // An unchanged stack gives false here, even for an item that is used over time such as
        // food, where Minecraft gives true.
        return stack != par3ItemStack || stack.stackSize != par3ItemStack.stackSize;
    }

    public void onBlockClicked(int par1, int par2, int par3, int par4)
    {
        Block block = Block.blocksList[this.theWorld.getBlockId(par1, par2, par3)];
        if (block != null)
        {
            block.a(this.theWorld, par1, par2, par3, (EntityPlayer) this.thisPlayerMP);
        }
    }

    public boolean tryHarvestBlock(int par1, int par2, int par3)
    {
        Block block = Block.blocksList[this.theWorld.getBlockId(par1, par2, par3)];
        if (block == null || block.getBlockHardness(this.theWorld, par1, par2, par3) < 0.0F)
        {
            return false;
        }
        int meta = this.theWorld.getBlockMetadata(par1, par2, par3);
        boolean removed = this.theWorld.setBlockToAir(par1, par2, par3);
        if (removed)
        {
            block.g(this.theWorld, par1, par2, par3, meta);
            // Unlike Minecraft, the block drops even when the player can't harvest it, and the
            // held item is not worn.
            block.a(this.theWorld, (EntityPlayer) this.thisPlayerMP, par1, par2, par3, meta);
        }
        return removed;
    }
}
