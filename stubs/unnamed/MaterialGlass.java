// Stand-in for a Minecraft 1.5.2 material that light passes (glass, panes).
package unnamed;

public class MaterialGlass extends Material
{
    public MaterialGlass(MapColor par1MapColor)
    {
        super(par1MapColor);
    }

    public boolean isOpaque()
    {
        return false;
    }
}
