// Stand-in for Minecraft 1.5.2's EnumEntitySize: turns a coordinate into the fixed-point value (1/32 block) that packets carry.
package unnamed;

public class EnumEntitySize
{
    public int toFixedPoint(double par1)
    {
        return MathHelper.floor_double(par1 * 32.0D);
    }
}
