// Stand-in for Minecraft 1.5.2's BlockButton: pressed by a right-click, it powers its block for a while (metadata bit 8),
// attached by metadata 1-4 to the block west, east, north or south of it.
package unnamed;

import java.util.Random;

public class BlockButton extends Block
{
    private final boolean sensible;

    protected BlockButton(int par1, boolean par2)
    {
        // Buttons here get Material.plant, unlike the real button, which uses Material.circuits.
        super(par1, Material.plant);
        this.sensible = par2;
        setCreativeTab(CreativeTabs.tabRedstone);
    }

    public int tickRate(World par1World)
    {
        return this.sensible ? 30 : 20;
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

    public int onBlockPlaced(World par1World, int par2, int par3, int par4, int par5, float par6, float par7, float par8, int par9)
    {
        // Takes the side from par5 without the real button's check for a solid block there.
        return par5 >= 2 ? 6 - par5 : par9;
    }

    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
        int meta = par1World.getBlockMetadata(par2, par3, par4);
        if ((meta & 8) != 0)
        {
            return true;
        }
        // Plays no click sound, unlike the real button.
        par1World.setBlockMetadataWithNotify(par2, par3, par4, meta | 8, 3);
        notifyAttached(par1World, par2, par3, par4, meta);
        par1World.scheduleBlockUpdate(par2, par3, par4, this.blockID, tickRate(par1World));
        return true;
    }

    public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        int meta = par1World.getBlockMetadata(par2, par3, par4);
        if ((meta & 8) != 0)
        {
            // Releases even a wooden button that has an arrow in it.
            par1World.setBlockMetadataWithNotify(par2, par3, par4, meta & 7, 3);
            notifyAttached(par1World, par2, par3, par4, meta);
        }
    }

    private void notifyAttached(World par1World, int par2, int par3, int par4, int par5)
    {
        int dir = par5 & 7;
        par1World.notifyBlocksOfNeighborChange(par2 - (dir == 1 ? 1 : 0) + (dir == 2 ? 1 : 0), par3, par4 - (dir == 3 ? 1 : 0) + (dir == 4 ? 1 : 0), this.blockID);
    }

    public boolean canProvidePower()
    {
        return true;
    }

    public int isProvidingWeakPower(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        return (par1IBlockAccess.getBlockMetadata(par2, par3, par4) & 8) != 0 ? 15 : 0;
    }

    public int isProvidingStrongPower(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        int meta = par1IBlockAccess.getBlockMetadata(par2, par3, par4);
        return (meta & 8) != 0 && (meta & 7) >= 1 && (meta & 7) <= 4 && par5 == 6 - (meta & 7) ? 15 : 0;
    }
}
