// Stand-in for Minecraft 1.5.2's BlockFlower: a small plant that needs the right block below it and breaks off without it.
package unnamed;

import java.util.Random;

public class PlantBlock extends Block
{
    protected PlantBlock(int par1, Material par2Material)
    {
        super(par1, par2Material);
        setTickRandomly(true);
        setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
        setCreativeTab(CreativeTabs.tabDecorations);
    }

    protected PlantBlock(int par1)
    {
        this(par1, Material.plant);
    }

    public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
    {
        return super.canPlaceBlockAt(par1World, par2, par3, par4) && canSustainPlant(par1World.getBlockId(par2, par3 - 1, par4));
    }

    /**
     * Farmland does not hold a plant here, while Minecraft's BlockFlower also accepts tilled
     * farmland below it.
     */
    protected boolean canSustainPlant(int par1)
    {
        return par1 == Block.grass.blockID || par1 == Block.dirt.blockID;
    }

    public void onNeighborBlockChange(World par1World, int par2, int par3, int par4, int par5)
    {
        super.onNeighborBlockChange(par1World, par2, par3, par4, par5);
        e(par1World, par2, par3, par4);
    }

    public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        e(par1World, par2, par3, par4);
    }

    protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
    {
        if (!f(par1World, par2, par3, par4))
        {
            c(par1World, par2, par3, par4, par1World.getBlockMetadata(par2, par3, par4), 0);
            par1World.setBlockToAir(par2, par3, par4);
        }
    }

    /**
     * Light is not checked here, while Minecraft's BlockFlower also needs a light level of at
     * least 8 or open sky for the plant to stay.
     */
    public boolean canBlockStay(World par1World, int par2, int par3, int par4)
    {
        return canGrowAt(par1World, par2, par3, par4);
    }

    public boolean canGrowAt(World par1World, int par2, int par3, int par4)
    {
        return canSustainPlant(par1World.getBlockId(par2, par3 - 1, par4));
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
        return 1;
    }

    protected final void e(World par1World, int par2, int par3, int par4) { checkFlowerChange(par1World, par2, par3, par4); }
}
