// Stand-in for Minecraft 1.5.2's BlockChest: a chest, holding a TileEntityChest.
package unnamed;

public class BlockChest extends BlockContainer
{
    public BlockChest(int par1)
    {
        super(par1, Material.wood);
    }

    public TileEntity createNewTileEntity(World par1World)
    {
        return new TileEntityChest();
    }
}
