// Stand-in for the melee task the code names EntityAIMeleeAttack (Minecraft 1.5.2's EntityAIAttackOnCollide without a
// target kind): the entity walks to its attack target of any kind and hits it.
package unnamed;

public class EntityAIMeleeAttack extends EntityAIAttackOnCollide
{
    public EntityAIMeleeAttack(EntityLiving par1EntityLiving, float par2)
    {
        super(par1EntityLiving, par2, false);
    }
}
