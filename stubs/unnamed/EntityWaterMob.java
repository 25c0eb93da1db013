// Stand-in for Minecraft 1.5.2's EntityWaterMob: a creature of the water, which breathes there.
package unnamed;

public abstract class EntityWaterMob extends EntityCreature
{
    public EntityWaterMob(World par1World)
    {
        super(par1World);
    }

    public boolean canBreatheUnderwater()
    {
        return true;
    }
}
