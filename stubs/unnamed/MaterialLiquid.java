// Stand-in for Minecraft 1.5.2's MaterialLiquid: a liquid, which nothing stands on and which blocks may replace.
package unnamed;

public class MaterialLiquid extends Material
{
    public MaterialLiquid(MapColor par1MapColor)
    {
        super(par1MapColor);
        setReplaceable();
    }

    public boolean isLiquid()
    {
        return true;
    }

    public boolean blocksMovement()
    {
        return false;
    }

    public boolean isCollidable()
    {
        return false;
    }

    public boolean isSolid()
    {
        return false;
    }
}
