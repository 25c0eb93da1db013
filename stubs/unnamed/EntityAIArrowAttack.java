// Stand-in for Minecraft 1.5.2's EntityAIArrowAttack: a ranged mob walks toward its target until within range and
// shoots at it (sd.a) when it sees it, once every attack interval.
package unnamed;

public class EntityAIArrowAttack extends om
{
    private final EntityLiving entityHost;
    private final sd rangedAttackEntityHost;
    private final float entityMoveSpeed;
    private final int maxRangedAttackTime;
    private final float maxAttackDistance;
    private EntityLiving attackTarget;
    private int rangedAttackTime = -1;

    public EntityAIArrowAttack(sd par1IRangedAttackMob, float par2, int par3, float par4)
    {
        this.rangedAttackEntityHost = par1IRangedAttackMob;
        this.entityHost = (EntityLiving) par1IRangedAttackMob;
        this.entityMoveSpeed = par2;
        this.maxRangedAttackTime = par3;
        this.maxAttackDistance = par4;
        a(3);
    }

    public boolean a()
    {
        this.attackTarget = this.entityHost.getAttackTarget();
        return this.attackTarget != null;
    }

    public boolean b()
    {
        return a() || !this.entityHost.getNavigator().noPath();
    }

    public void d()
    {
        this.attackTarget = null;
        this.rangedAttackTime = -1;
    }

    public void e()
    {
        double distance = this.entityHost.getDistanceSq(this.attackTarget.posX, this.attackTarget.boundingBox.minY, this.attackTarget.posZ);
        boolean seen = this.entityHost.canSee(this.attackTarget);
        // Stops once the target is in range and seen; Minecraft first waits until it has been seen
        // for twenty ticks.
        if (distance <= this.maxAttackDistance * this.maxAttackDistance && seen)
        {
            this.entityHost.getNavigator().clearPathEntity();
        }
        else
        {
            this.entityHost.getNavigator().tryMoveToEntityLiving(this.attackTarget, this.entityMoveSpeed);
        }
        this.entityHost.getLookHelper().setLookPositionWithEntity(this.attackTarget, 30.0F, 30.0F);
        if (--this.rangedAttackTime == 0)
        {
            if (distance > this.maxAttackDistance * this.maxAttackDistance || !seen)
            {
                return;
            }
            // Unlike Minecraft, the strength is not clamped to 0.1..1 and the interval does not
            // scale with distance.
            this.rangedAttackEntityHost.a(this.attackTarget, (float) Math.sqrt(distance) / this.maxAttackDistance);
            this.rangedAttackTime = this.maxRangedAttackTime;
        }
        else if (this.rangedAttackTime < 0)
        {
            this.rangedAttackTime = this.maxRangedAttackTime;
        }
    }
}
