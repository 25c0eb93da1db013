// Stand-in for Minecraft 1.5.2's EntityWaterMob: a creature of the water, which breathes there and spawns where no other
// living entity is.
package unnamed;

public abstract class EntityWaterMob extends EntityCreature
{
    public EntityWaterMob(World par1World)
    {
        super(par1World);
    }

    public boolean getCanSpawnHere()
    {
        return this.worldObj.checkNoEntityCollision(this.boundingBox);
    }

    public boolean canBreatheUnderwater()
    {
        return true;
    }
}
