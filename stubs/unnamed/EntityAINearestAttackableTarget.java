// Stand-in for Minecraft 1.5.2's EntityAINearestAttackableTarget: a living entity picks the nearest entity of a kind
// within range (if it sees it), trying once in targetChance ticks.
package unnamed;

public class EntityAINearestAttackableTarget extends EntityAITarget
{
    private final Class targetClass;
    private final int targetChance;
    private EntityLiving targetEntity;

    public EntityAINearestAttackableTarget(EntityLiving par1EntityLiving, Class par2Class, float par3, int par4, boolean par5, boolean par6)
    {
        // par6 is ignored; the game limits targets to reachable ones with it.
        super(par1EntityLiving, par3, par5);
        this.targetClass = par2Class;
        this.targetChance = par4;
        a(1);
    }

    public EntityAINearestAttackableTarget(EntityLiving par1EntityLiving, Class par2Class, float par3, int par4, boolean par5)
    {
        this(par1EntityLiving, par2Class, par3, par4, par5, false);
    }

    public boolean a()
    {
        if (this.targetChance > 0 && this.taskOwner.getRandom().nextInt(this.targetChance) != 0)
        {
            return false;
        }
        // Only the nearest is tested; the game takes the nearest suitable one.
        Entity nearest = this.taskOwner.worldObj.findNearestEntityWithinAABB(this.targetClass,
            this.taskOwner.boundingBox.expand(this.targetDistance, 4.0D, this.targetDistance), this.taskOwner);
        this.targetEntity = nearest instanceof EntityLiving ? (EntityLiving) nearest : null;
        return isSuitableTarget(this.targetEntity);
    }

    public void c()
    {
        this.taskOwner.setAttackTarget(this.targetEntity);
        super.c();
    }
}
