// Stand-in for a Minecraft 1.5.2 material of plants and other thin things (vanilla MaterialLogic): not solid, entities pass.
package unnamed;

public class MaterialPlant extends Material
{
    public MaterialPlant(MapColor par1MapColor)
    {
        super(par1MapColor);
    }

    public boolean isCollidable()
    {
        return false;
    }

    public boolean isSolid()
    {
        return false;
    }

    public boolean blocksMovement()
    {
        return false;
    }
}
