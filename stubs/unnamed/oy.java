// Stand-in for Minecraft 1.5.2's EntityAIMoveTowardsTarget: a creature walks toward its attack target while that is
// within the given distance.
package unnamed;

public class oy extends om
{
    private final EntityLiving theEntity;
    private final float speed;
    private final float maxTargetDistance;
    private EntityLiving targetEntity;

    public oy(EntityLiving par1EntityLiving, float par2, float par3)
    {
        this.theEntity = par1EntityLiving;
        this.speed = par2;
        this.maxTargetDistance = par3;
        a(1);
    }

    public boolean a()
    {
        this.targetEntity = this.theEntity.getAttackTarget();
        return this.targetEntity != null && this.targetEntity.getDistanceSqToEntity(this.theEntity) <= this.maxTargetDistance * this.maxTargetDistance;
    }

    public boolean b()
    {
        return !this.theEntity.getNavigator().noPath() && this.targetEntity.R()
            && this.targetEntity.getDistanceSqToEntity(this.theEntity) < this.maxTargetDistance * this.maxTargetDistance;
    }

    public void c()
    {
        // Walks straight at the target, while Minecraft's task heads for a random spot on the way
        // toward it.
        this.theEntity.getNavigator().tryMoveToEntityLiving(this.targetEntity, this.speed);
    }

    public void d()
    {
        this.targetEntity = null;
    }
}
