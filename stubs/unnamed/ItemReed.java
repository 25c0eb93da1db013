// Stand-in for Minecraft 1.5.2's ItemReed: an item that places its block against the side of the block clicked, where the
// block can be placed.
package unnamed;

public class ItemReed extends Item
{
    private final int spawnID;

    public ItemReed(int par1, Block par2Block)
    {
        super(par1);
        this.spawnID = par2Block.blockID;
    }

    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        int[][] sides = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        int x = par4 + sides[par7][0], y = par5 + sides[par7][1], z = par6 + sides[par7][2];
        if (par1ItemStack.stackSize == 0 || !par3World.canPlaceEntityOnSide(this.spawnID, x, y, z, false, par7, null, par1ItemStack))
        {
            return false;
        }
        par3World.setBlock(x, y, z, this.spawnID);
        Block.blocksList[this.spawnID].onBlockPlacedBy(par3World, x, y, z, par2EntityPlayer, par1ItemStack);
        --par1ItemStack.stackSize;
        return true;
    }
}
