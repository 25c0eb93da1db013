// Stand-in for Minecraft 1.5.2's BlockContainer: a block that holds a tile entity, made when it is placed and removed with it.
package unnamed;

public abstract class BlockContainer extends Block
{
    protected BlockContainer(int par1, Material par2Material)
    {
        super(par1, par2Material);
        this.isBlockContainer = true;
    }

    public void onBlockAdded(World par1World, int par2, int par3, int par4)
    {
        super.onBlockAdded(par1World, par2, par3, par4);
    }

    public void breakBlock(World par1World, int par2, int par3, int par4, int par5, int par6)
    {
        super.breakBlock(par1World, par2, par3, par4, par5, par6);
        par1World.removeBlockTileEntity(par2, par3, par4);
    }

    public TileEntity createNewTileEntity(World par1World)
    {
        return null;
    }

    public TileEntity b(World par1World) { return createNewTileEntity(par1World); }
}
