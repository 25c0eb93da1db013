// Stand-in for Minecraft 1.5.2's Vec3: a vector or a point.
package unnamed;

public class Vec3
{
    public static final Vec3Pool vecPool = new Vec3Pool();
    public static final Vec3Pool a = vecPool;
    public double xCoord;
    public double yCoord;
    public double zCoord;

    protected Vec3(double par1, double par3, double par5)
    {
        this.xCoord = par1;
        this.yCoord = par3;
        this.zCoord = par5;
    }

    /**
     * This builds a new Vec3, where Minecraft takes one from the vector's own pool.
     */
    public Vec3 normalize()
    {
        double length = Math.sqrt(this.xCoord * this.xCoord + this.yCoord * this.yCoord + this.zCoord * this.zCoord);
        return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.xCoord / length, this.yCoord / length, this.zCoord / length);
    }

    public double distanceTo(Vec3 par1Vec3)
    {
        double x = par1Vec3.xCoord - this.xCoord, y = par1Vec3.yCoord - this.yCoord, z = par1Vec3.zCoord - this.zCoord;
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vec3 a() { return normalize(); }
    public double d(Vec3 par1Vec3) { return distanceTo(par1Vec3); }
}
