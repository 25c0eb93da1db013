// Stand-in for Minecraft 1.5.2's BlockTorch: a torch on the side of a solid block (metadata 1-4) or on top of one (5).
package unnamed;

public class BlockTorch extends Block
{
    protected BlockTorch(int par1)
    {
        // Torches here get Material.plant, unlike the real torch, which uses Material.circuits.
        super(par1, Material.plant);
        setTickRandomly(true);
        setLightValue(0.9375F);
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
        return 2;
    }

    public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
    {
        // Only a normal cube below counts here; the real torch also stands on fences and glass.
        return par1World.isBlockNormalCube(par2 - 1, par3, par4) || par1World.isBlockNormalCube(par2 + 1, par3, par4)
            || par1World.isBlockNormalCube(par2, par3, par4 - 1) || par1World.isBlockNormalCube(par2, par3, par4 + 1)
            || par1World.isBlockNormalCube(par2, par3 - 1, par4);
    }

    public int onBlockPlaced(World par1World, int par2, int par3, int par4, int par5, float par6, float par7, float par8, int par9)
    {
        int[] dx = {0, 0, 0, 0, 1, -1};
        int[] dz = {0, 0, 1, -1, 0, 0};
        int[] meta = {par9, 5, 4, 3, 2, 1};
        return par5 > 0 && par1World.isBlockNormalCube(par2 + dx[par5], par3 - (par5 == 1 ? 1 : 0), par4 + dz[par5]) ? meta[par5] : par9;
    }

    public boolean canBlockStay(World par1World, int par2, int par3, int par4)
    {
        switch (par1World.getBlockMetadata(par2, par3, par4))
        {
            case 1: return par1World.isBlockNormalCube(par2 - 1, par3, par4);
            case 2: return par1World.isBlockNormalCube(par2 + 1, par3, par4);
            case 3: return par1World.isBlockNormalCube(par2, par3, par4 - 1);
            case 4: return par1World.isBlockNormalCube(par2, par3, par4 + 1);
            default: return par1World.isBlockNormalCube(par2, par3 - 1, par4);
        }
    }

    public void onNeighborBlockChange(World par1World, int par2, int par3, int par4, int par5)
    {
        if (!f(par1World, par2, par3, par4))
        {
            c(par1World, par2, par3, par4, par1World.getBlockMetadata(par2, par3, par4), 0);
            par1World.setBlockToAir(par2, par3, par4);
        }
    }
}
