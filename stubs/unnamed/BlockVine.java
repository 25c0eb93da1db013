// Stand-in for Minecraft 1.5.2's BlockVine: a thin plant on the sides of blocks (metadata bits 1, 2, 4, 8: south, west, north, east).
package unnamed;

public class BlockVine extends Block
{
    public BlockVine(int par1)
    {
        super(par1, Material.vine);
        setTickRandomly(true);
        setCreativeTab(CreativeTabs.tabDecorations);
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
    {
        return null;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public int getRenderType()
    {
        return 20;
    }

    public int onBlockPlaced(World par1World, int par2, int par3, int par4, int par5, float par6, float par7, float par8, int par9)
    {
        int[] bits = {0, 0, 1, 4, 8, 2};
        return bits[par5] != 0 ? bits[par5] : par9;
    }
}
