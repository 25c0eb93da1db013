// Stand-in for Minecraft 1.5.2's ItemSeedFood: a food that is also planted, as its crop block, on top of its soil block.
package unnamed;

public class ItemSeedFood extends ItemFood
{
    private final int cropId;
    private final int soilId;

    public ItemSeedFood(int par1, int par2, float par3, int par4, int par5)
    {
        super(par1, par2, par3, false);
        this.cropId = par4;
        this.soilId = par5;
    }

    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        if (par7 != 1 || par3World.getBlockId(par4, par5, par6) != this.soilId || !par3World.isAirBlock(par4, par5 + 1, par6))
        {
            return false;
        }
        par3World.setBlock(par4, par5 + 1, par6, this.cropId);
        --par1ItemStack.stackSize;
        return true;
    }
}
