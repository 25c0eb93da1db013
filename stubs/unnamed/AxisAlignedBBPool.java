// Stand-in for Minecraft 1.5.2's AxisAlignedBBPool: it hands out boxes (new ones; nothing is pooled here).
package unnamed;

/**
 * Each call makes a new box through AxisAlignedBB, and nothing is reused between calls as the real
 * pool does.
 */
public class AxisAlignedBBPool
{
    public static AxisAlignedBBPool getPool()
    {
        return AxisAlignedBB.getAABBPool();
    }

    public AxisAlignedBB getAABB(double par1, double par3, double par5, double par7, double par9, double par11)
    {
        return AxisAlignedBB.getBoundingBox(par1, par3, par5, par7, par9, par11);
    }

    public AxisAlignedBB getBoundingBox(double par1, double par3, double par5, double par7, double par9, double par11)
    {
        return getAABB(par1, par3, par5, par7, par9, par11);
    }

    public AxisAlignedBB setBounds(double par1, double par3, double par5, double par7, double par9, double par11)
    {
        return getAABB(par1, par3, par5, par7, par9, par11);
    }

    public AxisAlignedBB a(double par1, double par3, double par5, double par7, double par9, double par11) { return getAABB(par1, par3, par5, par7, par9, par11); }
}
