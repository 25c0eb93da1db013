// Stand-in for Minecraft 1.5.2's EntityAISwimming: in water, the entity keeps jumping, so it swims up.
package unnamed;

public class oj extends om
{
    private final EntityLiving theEntity;

    public oj(EntityLiving par1EntityLiving)
    {
        this.theEntity = par1EntityLiving;
        // Minecraft also lets the entity's navigator path through water; this stub doesn't.
        a(4);
    }

    public boolean a()
    {
        return this.theEntity.G();
    }

    public void e()
    {
        if (this.theEntity.getRandom().nextFloat() < 0.8F)
        {
            this.theEntity.setJumping(true);
        }
    }
}
