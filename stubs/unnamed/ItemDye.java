// Stand-in for Minecraft 1.5.2's ItemDye: the sixteen dyes; bone meal (damage 15) used on grass grows tall grass and flowers about it.
package unnamed;

public class ItemDye extends Item
{
    public ItemDye(int par1)
    {
        super(par1);
        setHasSubtypes(true);
        setMaxDamage(0);
    }

    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        // Only bone meal on grass is handled here. Minecraft's ItemDye also grows saplings, crops,
        // stems and mushrooms, places cocoa beans, and checks that the player may edit the block.
        if (par1ItemStack.getItemDamage() != 15 || par3World.getBlockId(par4, par5, par6) != Block.grass.blockID)
        {
            return false;
        }
        if (!par3World.isRemote)
        {
            --par1ItemStack.stackSize;
            tries: for (int n = 0; n < 128; n++)
            {
                int x = par4, y = par5 + 1, z = par6;
                for (int step = 0; step < n / 16; step++)
                {
                    x += itemRand.nextInt(3) - 1;
                    y += (itemRand.nextInt(3) - 1) * itemRand.nextInt(3) / 2;
                    z += itemRand.nextInt(3) - 1;
                    if (par3World.getBlockId(x, y - 1, z) != Block.grass.blockID || par3World.isBlockNormalCube(x, y, z))
                    {
                        continue tries;
                    }
                }
                if (par3World.isAirBlock(x, y, z))
                {
                    Block plant = itemRand.nextInt(10) != 0 ? Block.tallGrass : itemRand.nextInt(3) != 0 ? Block.plantYellow : Block.plantRed;
                    if (plant.canBlockStay(par3World, x, y, z))
                    {
                        par3World.setBlock(x, y, z, plant.blockID, plant == Block.tallGrass ? 1 : 0, 3);
                    }
                }
            }
        }
        return true;
    }
}
