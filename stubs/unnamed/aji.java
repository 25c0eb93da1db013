// Stand-in for Minecraft 1.5.2's PathEntity: where a walking entity is headed (here one point, walked to straight).
package unnamed;

public class aji
{
    public final double xCoord;
    public final double yCoord;
    public final double zCoord;

    public aji(double par1, double par3, double par5)
    {
        this.xCoord = par1;
        this.yCoord = par3;
        this.zCoord = par5;
    }
}
