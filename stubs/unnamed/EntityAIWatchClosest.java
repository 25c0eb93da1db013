// Stand-in for Minecraft 1.5.2's EntityAIWatchClosest: now and then a living entity looks at the nearest entity of a
// kind (its attack target first) within a distance, for two to four seconds.
package unnamed;

public class EntityAIWatchClosest extends om
{
    private final EntityLiving theWatcher;
    private final Class watchedClass;
    private final float maxDistanceForPlayer;
    private final float chance;
    private Entity closestEntity;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving par1EntityLiving, Class par2Class, float par3, float par4)
    {
        this.theWatcher = par1EntityLiving;
        this.watchedClass = par2Class;
        this.maxDistanceForPlayer = par3;
        this.chance = par4;
        a(2);
    }

    public EntityAIWatchClosest(EntityLiving par1EntityLiving, Class par2Class, float par3)
    {
        this(par1EntityLiving, par2Class, par3, 0.02F);
    }

    public boolean a()
    {
        if (this.theWatcher.getRandom().nextFloat() >= this.chance)
        {
            return false;
        }
        // Keeps the attack target and searches only without one; the game's search always replaces
        // it.
        this.closestEntity = this.theWatcher.getAttackTarget();
        if (this.closestEntity == null)
        {
            // Players are searched in this box too; the game takes the nearest player within a
            // sphere.
            this.closestEntity = this.theWatcher.worldObj.findNearestEntityWithinAABB(this.watchedClass,
                this.theWatcher.boundingBox.expand(this.maxDistanceForPlayer, 3.0D, this.maxDistanceForPlayer), this.theWatcher);
        }
        return this.closestEntity != null;
    }

    public boolean b()
    {
        return this.closestEntity.R() && this.theWatcher.getDistanceSqToEntity(this.closestEntity) <= this.maxDistanceForPlayer * this.maxDistanceForPlayer
            && this.lookTime > 0;
    }

    public void c()
    {
        this.lookTime = 40 + this.theWatcher.getRandom().nextInt(40);
    }

    public void d()
    {
        this.closestEntity = null;
    }

    public void e()
    {
        this.theWatcher.getLookHelper().setLookPositionWithEntity(this.closestEntity, 10.0F, this.theWatcher.getVerticalFaceSpeed());
        this.lookTime--;
    }
}
