// Stand-in for Minecraft 1.5.2's EntityZombie: an undead mob that walks up to the player and hits for 4.
package unnamed;

/**
 * Unlike Minecraft's zombie, this one never burns in daylight and hunts only players, never
 * villagers.
 */
public class EntityZombie extends EntityMob
{
    public EntityZombie(World par1World)
    {
        super(par1World);
        this.texture = "/mob/zombie.png";
        this.moveSpeed = 0.23F;
        this.tasks.a(1, new oj(this));
        this.tasks.a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, this.moveSpeed, false));
        this.tasks.a(6, new EntityAIWander(this, this.moveSpeed));
        this.tasks.a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.tasks.a(7, new EntityAILookIdle(this));
        this.targetTasks.a(1, new EntityAIHurtByTarget(this, false));
        this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
    }

    protected boolean isAIEnabled()
    {
        return true;
    }

    public int getAttackStrength(Entity par1Entity)
    {
        return 4;
    }

    protected int getDropItem()
    {
        return 367;
    }

    public no getCreatureAttribute()
    {
        return no.UNDEAD;
    }
}
