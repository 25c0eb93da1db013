// Stand-in for Minecraft 1.5.2's EntityAIAttackOnCollide: a living entity walks to its attack target (of a kind, if one
// is given) and hits it once a second while within reach.
package unnamed;

public class EntityAIAttackOnCollide extends om
{
    private final EntityLiving attacker;
    private final Class classTarget;
    private final float moveSpeed;
    private final boolean longMemory;
    private EntityLiving entityTarget;
    private int attackTick;
    private int pathDelay;

    public EntityAIAttackOnCollide(EntityLiving par1EntityLiving, Class par2Class, float par3, boolean par4)
    {
        this.attacker = par1EntityLiving;
        this.classTarget = par2Class;
        this.moveSpeed = par3;
        this.longMemory = par4;
        a(3);
    }

    public EntityAIAttackOnCollide(EntityLiving par1EntityLiving, float par2, boolean par3)
    {
        this(par1EntityLiving, null, par2, par3);
    }

    public boolean a()
    {
        this.entityTarget = this.attacker.getAttackTarget();
        // Starts walking already here; Minecraft only finds the path here and follows it when the
        // task starts.
        return this.entityTarget != null && (this.classTarget == null || this.classTarget.isInstance(this.entityTarget))
            && this.attacker.getNavigator().tryMoveToEntityLiving(this.entityTarget, this.moveSpeed);
    }

    public boolean b()
    {
        EntityLiving target = this.attacker.getAttackTarget();
        return target != null && this.entityTarget.R() && (this.longMemory || !this.attacker.getNavigator().noPath());
    }

    public void c()
    {
        this.pathDelay = 0;
    }

    public void d()
    {
        this.entityTarget = null;
        this.attacker.getNavigator().clearPathEntity();
    }

    public void e()
    {
        this.attacker.getLookHelper().setLookPositionWithEntity(this.entityTarget, 30.0F, 30.0F);
        // Minecraft repaths only with long memory or sight of the target; this stub always does.
        if (--this.pathDelay <= 0)
        {
            this.pathDelay = 4 + this.attacker.getRandom().nextInt(7);
            this.attacker.getNavigator().tryMoveToEntityLiving(this.entityTarget, this.moveSpeed);
        }
        this.attackTick = Math.max(this.attackTick - 1, 0);
        double reach = this.attacker.width * 2.0F * this.attacker.width * 2.0F + this.entityTarget.width;
        if (this.attackTick <= 0 && this.attacker.getDistanceSq(this.entityTarget.posX, this.entityTarget.boundingBox.minY, this.entityTarget.posZ) <= reach)
        {
            this.attackTick = 20;
            this.attacker.swingItem();
            this.attacker.attackEntityAsMob(this.entityTarget);
        }
    }
}
