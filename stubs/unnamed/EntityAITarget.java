// Stand-in for Minecraft 1.5.2's EntityAITarget: the base of the tasks that choose an attack target; the target is kept
// while it lives, stays within range and (if sight is checked) is seen at least every three seconds.
package unnamed;

public abstract class EntityAITarget extends om
{
    protected final EntityLiving taskOwner;
    protected final float targetDistance;
    protected final boolean shouldCheckSight;
    private int unseenTicks;

    public EntityAITarget(EntityLiving par1EntityLiving, float par2, boolean par3)
    {
        this.taskOwner = par1EntityLiving;
        this.targetDistance = par2;
        this.shouldCheckSight = par3;
    }

    public boolean b()
    {
        EntityLiving target = this.taskOwner.getAttackTarget();
        if (target == null || !target.R() || this.taskOwner.getDistanceSqToEntity(target) > this.targetDistance * this.targetDistance)
        {
            return false;
        }
        this.unseenTicks = !this.shouldCheckSight || this.taskOwner.canSee(target) ? 0 : this.unseenTicks + 1;
        return this.unseenTicks < 60;
    }

    public void c()
    {
        this.unseenTicks = 0;
    }

    public void d()
    {
        this.taskOwner.setAttackTarget(null);
    }

    protected boolean isSuitableTarget(EntityLiving par1EntityLiving)
    {
        return par1EntityLiving != null && par1EntityLiving != this.taskOwner && par1EntityLiving.R()
            && (!this.shouldCheckSight || this.taskOwner.canSee(par1EntityLiving));
    }
}
