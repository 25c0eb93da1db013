// Stand-in for Minecraft 1.5.2's BlockFluid: water or lava, which entities pass through and other blocks may replace (it does not flow here).
package unnamed;

import java.util.Random;

public class BlockFluid extends Block
{
    protected BlockFluid(int par1, Material par2Material)
    {
        super(par1, par2Material);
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
        return 4;
    }

    public int quantityDropped(Random par1Random)
    {
        return 0;
    }
}
