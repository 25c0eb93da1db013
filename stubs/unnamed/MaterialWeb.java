// Stand-in for Minecraft 1.5.2's material of cobwebs: solid, but entities pass through it.
package unnamed;

public class MaterialWeb extends Material
{
    public MaterialWeb(MapColor par1MapColor)
    {
        super(par1MapColor);
    }

    public boolean blocksMovement()
    {
        return false;
    }
}
