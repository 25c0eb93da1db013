// Stand-in for Minecraft 1.5.2's MaterialTransparent (air, fire): not solid, entities and light pass, blocks replace it.
package unnamed;

public class MaterialTransparent extends MaterialPlant
{
    public MaterialTransparent(MapColor par1MapColor)
    {
        super(par1MapColor);
        setReplaceable();
    }

    public boolean isOpaque()
    {
        return false;
    }
}
