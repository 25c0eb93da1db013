// Stand-in for a Minecraft 1.5.2 material of solid blocks.
package unnamed;

public class MaterialRock extends Material
{
    public MaterialRock(MapColor par1MapColor)
    {
        super(par1MapColor);
    }
}
