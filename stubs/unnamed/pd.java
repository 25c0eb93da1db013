// Stand-in for Minecraft 1.5.2's EntityAIPanic: a creature that was hurt or burns runs to a random spot nearby.
package unnamed;

public class pd extends om
{
    private final EntityLiving theEntityCreature;
    private final float speed;

    public pd(EntityLiving par1EntityLiving, float par2)
    {
        this.theEntityCreature = par1EntityLiving;
        this.speed = par2;
        a(1);
    }

    public boolean a()
    {
        return this.theEntityCreature.getAITarget() != null || this.theEntityCreature.isBurning();
    }

    public void c()
    {
        this.theEntityCreature.getNavigator().tryMoveToXYZ(this.theEntityCreature.posX + this.theEntityCreature.getRandom().nextInt(11) - 5,
            this.theEntityCreature.posY, this.theEntityCreature.posZ + this.theEntityCreature.getRandom().nextInt(11) - 5, this.speed);
    }

    public boolean b()
    {
        return !this.theEntityCreature.getNavigator().noPath();
    }
}
