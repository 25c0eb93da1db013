// Stand-in for Minecraft 1.5.2's Vec3Pool: it hands out vectors (new ones; nothing is pooled here).
package unnamed;

public class Vec3Pool
{
    public Vec3 getVecFromPool(double par1, double par3, double par5)
    {
        return new Vec3(par1, par3, par5);
    }

    public Vec3 a(double par1, double par3, double par5) { return getVecFromPool(par1, par3, par5); }
}
