// Stand-in for a Minecraft 1.5.2 material of loose, thin layers: not solid, entities pass.
package unnamed;

public class MaterialDust extends MaterialPlant
{
    public MaterialDust(MapColor par1MapColor)
    {
        super(par1MapColor);
    }
}
