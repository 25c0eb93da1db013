// Stand-in for Minecraft 1.5.2's EntityCreature: a living entity that, without AI tasks, goes after the entity it wants
// to attack (and attacks it when near), or now and then wanders off.
package unnamed;

public abstract class EntityCreature extends EntityLiving
{
    protected Entity entityToAttack;

    public EntityCreature(World par1World)
    {
        super(par1World);
    }

    protected void updateEntityActionState()
    {
        super.updateEntityActionState();
        if (this.entityToAttack == null)
        {
            this.entityToAttack = findPlayerToAttack();
        }
        else if (!this.entityToAttack.R())
        {
            this.entityToAttack = null;
        }
        else if (this.entityToAttack instanceof EntityLiving && canSee(this.entityToAttack))
        {
            attackEntity(this.entityToAttack, this.entityToAttack.d(this));
        }
        if (this.entityToAttack != null)
        {
            if (getNavigator().noPath() || this.rand.nextInt(20) == 0)
            {
                getNavigator().tryMoveToEntityLiving(this.entityToAttack, this.moveSpeed);
            }
        }
        else if (getNavigator().noPath() && this.rand.nextInt(80) == 0 && this.entityAge < 100)
        {
            // This takes a single random spot. Minecraft's creature tries ten spots within the
            // same range and goes to the one with the best path weight.
            getNavigator().tryMoveToXYZ(this.posX + this.rand.nextInt(13) - 6, this.posY + this.rand.nextInt(7) - 3, this.posZ + this.rand.nextInt(13) - 6, this.moveSpeed);
        }
        getNavigator().onUpdateNavigation();
    }

    protected Entity findPlayerToAttack()
    {
        return null;
    }

    protected void attackEntity(Entity par1Entity, float par2) {}

    public void setPathToEntity(aji par1PathEntity)
    {
        getNavigator().setPath(par1PathEntity, this.moveSpeed);
    }

    public void a(aji par1PathEntity) { setPathToEntity(par1PathEntity); }
}
