// Stand-in for Minecraft 1.5.2's EntityMob: a hostile creature. Without AI tasks it goes for the nearest player it sees
// within 16 blocks and hits what it is after once a second when within two blocks; whoever hurts it becomes its target.
package unnamed;

public abstract class EntityMob extends EntityCreature implements IMob
{
    public EntityMob(World par1World)
    {
        super(par1World);
        this.experienceValue = 5;
    }

    protected Entity findPlayerToAttack()
    {
        EntityPlayer player = this.worldObj.getClosestPlayerToEntity(this, 16.0D);
        return player != null && canSee(player) ? player : null;
    }

    public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
        if (!super.attackEntityFrom(par1DamageSource, par2))
        {
            return false;
        }
        if (par1DamageSource.getEntity() != null && par1DamageSource.getEntity() != this)
        {
            this.entityToAttack = par1DamageSource.getEntity();
        }
        return true;
    }

    public boolean attackEntityAsMob(Entity par1Entity)
    {
        return par1Entity.a(DamageSource.causeMobDamage(this), c(par1Entity));
    }

    protected void attackEntity(Entity par1Entity, float par2)
    {
        if (this.attackTime <= 0 && par2 < 2.0F && par1Entity.boundingBox.maxY > this.boundingBox.minY && par1Entity.boundingBox.minY < this.boundingBox.maxY)
        {
            this.attackTime = 20;
            attackEntityAsMob(par1Entity);
        }
    }

    public int getAttackStrength(Entity par1Entity)
    {
        return par1Entity instanceof EntityLiving ? getAttackDamage((EntityLiving) par1Entity) : 2;
    }

    public int getAttackDamage(EntityLiving par1EntityLiving)
    {
        return 2;
    }

    public int c(Entity par1Entity) { return getAttackStrength(par1Entity); }
}
