// Stand-in for Minecraft 1.5.2's BlockPressurePlate: powered (metadata 1) while entities of its kind stand on it.
package unnamed;

import java.util.List;
import java.util.Random;

public class BlockPressurePlate extends Block
{
    private final EnumMobType triggerMobType;

    public BlockPressurePlate(int par1, String par2Str, Material par3Material, EnumMobType par4EnumMobType)
    {
        super(par1, par3Material);
        this.triggerMobType = par4EnumMobType;
        setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
        setCreativeTab(CreativeTabs.tabRedstone);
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

    public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
    {
        // Unlike the real plate, a fence below does not count as support.
        return par1World.isBlockNormalCube(par2, par3 - 1, par4);
    }

    public void onEntityCollidedWithBlock(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
        if (!par1World.isRemote && par1World.getBlockMetadata(par2, par3, par4) == 0)
        {
            updateState(par1World, par2, par3, par4);
        }
    }

    public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        if (!par1World.isRemote && par1World.getBlockMetadata(par2, par3, par4) != 0)
        {
            updateState(par1World, par2, par3, par4);
        }
    }

    private void updateState(World par1World, int par2, int par3, int par4)
    {
        Class type = this.triggerMobType == EnumMobType.everything ? Entity.class : this.triggerMobType == EnumMobType.mobs ? EntityLiving.class : EntityPlayer.class;
        List list = par1World.getEntitiesWithinAABB(type, AxisAlignedBB.getBoundingBox(par2 + 0.125D, par3, par4 + 0.125D, par2 + 0.875D, par3 + 0.25D, par4 + 0.875D));
        int meta = list.isEmpty() ? 0 : 1;
        // No click sound plays here, unlike the real plate.
        if (meta != par1World.getBlockMetadata(par2, par3, par4))
        {
            par1World.setBlockMetadataWithNotify(par2, par3, par4, meta, 3);
            // Notifies only the block below; the real plate also notifies the plate's own
            // neighbors.
            par1World.notifyBlocksOfNeighborChange(par2, par3 - 1, par4, this.blockID);
        }
        if (meta != 0)
        {
            par1World.scheduleBlockUpdate(par2, par3, par4, this.blockID, 20);
        }
    }

    public boolean canProvidePower()
    {
        return true;
    }

    public int isProvidingWeakPower(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        return par1IBlockAccess.getBlockMetadata(par2, par3, par4) > 0 ? 15 : 0;
    }

    public int isProvidingStrongPower(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        return par5 == 1 ? isProvidingWeakPower(par1IBlockAccess, par2, par3, par4, par5) : 0;
    }
}
