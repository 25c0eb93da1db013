// Stand-in for Minecraft 1.5.2's EntitySkeleton: an undead mob that shoots arrows at the player from up to 10 blocks.
package unnamed;

public class EntitySkeleton extends EntityMob implements sd
{
    public EntitySkeleton(World par1World)
    {
        super(par1World);
        this.texture = "/mob/skeleton.png";
        this.moveSpeed = 0.25F;
        this.tasks.a(1, new oj(this));
        this.tasks.a(4, new EntityAIArrowAttack(this, this.moveSpeed, 60, 10.0F));
        this.tasks.a(5, new EntityAIWander(this, this.moveSpeed));
        this.tasks.a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.tasks.a(6, new EntityAILookIdle(this));
        this.targetTasks.a(1, new EntityAIHurtByTarget(this, false));
        this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
    }

    protected boolean isAIEnabled()
    {
        return true;
    }

    public void a(EntityLiving par1EntityLiving, float par2)
    {
        // Spawns the arrow without the bow sound or enchantment bonuses that Minecraft's skeleton
        // gives its ranged attack.
        this.worldObj.d(new EntityArrow(this.worldObj, this, par1EntityLiving, 1.6F, 12.0F));
    }

    protected int getDropItem()
    {
        return 262;
    }

    public no getCreatureAttribute()
    {
        return no.UNDEAD;
    }
}
