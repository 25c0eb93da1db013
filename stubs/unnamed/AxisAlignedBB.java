// Stand-in for Minecraft 1.5.2's AxisAlignedBB: a box in the world, for collisions and entity searches.
package unnamed;

public class AxisAlignedBB
{
    /**
     * One pool serves every thread in this stub, whereas Minecraft keeps a separate pool for each
     * thread in a ThreadLocal.
     */
    private static final AxisAlignedBBPool pool = new AxisAlignedBBPool();
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public static AxisAlignedBB getBoundingBox(double par0, double par2, double par4, double par6, double par8, double par10)
    {
        return new AxisAlignedBB(par0, par2, par4, par6, par8, par10);
    }

    public static AxisAlignedBBPool getAABBPool()
    {
        return pool;
    }

    protected AxisAlignedBB(double par1, double par3, double par5, double par7, double par9, double par11)
    {
        setBounds(par1, par3, par5, par7, par9, par11);
    }

    public AxisAlignedBB setBounds(double par1, double par3, double par5, double par7, double par9, double par11)
    {
        this.minX = par1;
        this.minY = par3;
        this.minZ = par5;
        this.maxX = par7;
        this.maxY = par9;
        this.maxZ = par11;
        return this;
    }

    public AxisAlignedBB expand(double par1, double par3, double par5)
    {
        return getBoundingBox(this.minX - par1, this.minY - par3, this.minZ - par5, this.maxX + par1, this.maxY + par3, this.maxZ + par5);
    }

    public AxisAlignedBB addCoord(double par1, double par3, double par5)
    {
        return getBoundingBox(this.minX + Math.min(par1, 0.0D), this.minY + Math.min(par3, 0.0D), this.minZ + Math.min(par5, 0.0D),
            this.maxX + Math.max(par1, 0.0D), this.maxY + Math.max(par3, 0.0D), this.maxZ + Math.max(par5, 0.0D));
    }

    public double calculateXOffset(AxisAlignedBB par1AxisAlignedBB, double par2)
    {
        if (par1AxisAlignedBB.maxY > this.minY && par1AxisAlignedBB.minY < this.maxY && par1AxisAlignedBB.maxZ > this.minZ && par1AxisAlignedBB.minZ < this.maxZ)
        {
            if (par2 > 0.0D && par1AxisAlignedBB.maxX <= this.minX)
            {
                par2 = Math.min(par2, this.minX - par1AxisAlignedBB.maxX);
            }
            else if (par2 < 0.0D && par1AxisAlignedBB.minX >= this.maxX)
            {
                par2 = Math.max(par2, this.maxX - par1AxisAlignedBB.minX);
            }
        }
        return par2;
    }

    public double calculateYOffset(AxisAlignedBB par1AxisAlignedBB, double par2)
    {
        if (par1AxisAlignedBB.maxX > this.minX && par1AxisAlignedBB.minX < this.maxX && par1AxisAlignedBB.maxZ > this.minZ && par1AxisAlignedBB.minZ < this.maxZ)
        {
            if (par2 > 0.0D && par1AxisAlignedBB.maxY <= this.minY)
            {
                par2 = Math.min(par2, this.minY - par1AxisAlignedBB.maxY);
            }
            else if (par2 < 0.0D && par1AxisAlignedBB.minY >= this.maxY)
            {
                par2 = Math.max(par2, this.maxY - par1AxisAlignedBB.minY);
            }
        }
        return par2;
    }

    public double calculateZOffset(AxisAlignedBB par1AxisAlignedBB, double par2)
    {
        if (par1AxisAlignedBB.maxX > this.minX && par1AxisAlignedBB.minX < this.maxX && par1AxisAlignedBB.maxY > this.minY && par1AxisAlignedBB.minY < this.maxY)
        {
            if (par2 > 0.0D && par1AxisAlignedBB.maxZ <= this.minZ)
            {
                par2 = Math.min(par2, this.minZ - par1AxisAlignedBB.maxZ);
            }
            else if (par2 < 0.0D && par1AxisAlignedBB.minZ >= this.maxZ)
            {
                par2 = Math.max(par2, this.maxZ - par1AxisAlignedBB.minZ);
            }
        }
        return par2;
    }

    public AxisAlignedBB offset(double par1, double par3, double par5)
    {
        return setBounds(this.minX + par1, this.minY + par3, this.minZ + par5, this.maxX + par1, this.maxY + par3, this.maxZ + par5);
    }

    public boolean intersectsWith(AxisAlignedBB par1AxisAlignedBB)
    {
        return par1AxisAlignedBB.maxX > this.minX && par1AxisAlignedBB.minX < this.maxX && par1AxisAlignedBB.maxY > this.minY
            && par1AxisAlignedBB.minY < this.maxY && par1AxisAlignedBB.maxZ > this.minZ && par1AxisAlignedBB.minZ < this.maxZ;
    }

    public static AxisAlignedBB a(double par0, double par2, double par4, double par6, double par8, double par10) { return getBoundingBox(par0, par2, par4, par6, par8, par10); }
    public static AxisAlignedBBPool a() { return getAABBPool(); }

    // added for mobs
    public AxisAlignedBB expandDefault()
    {
        return expand(0.2D, 0.0D, 0.2D);
    }

    public AxisAlignedBB b(double par1, double par3, double par5, double par7, double par9, double par11) { return setBounds(par1, par3, par5, par7, par9, par11); }
    public AxisAlignedBB b(double par1, double par3, double par5) { return expand(par1, par3, par5); }

    // added for rendering
    public double getAverageEdgeLength()
    {
        return (this.maxX - this.minX + this.maxY - this.minY + this.maxZ - this.minZ) / 3.0D;
    }
}
