// Stand-in for Minecraft 1.5.2's EntityAIWander: now and then an idle creature walks to a random spot up to 10 blocks off.
package unnamed;

public class EntityAIWander extends om
{
    private final EntityLiving entity;
    private final float speed;
    private double xPosition;
    private double yPosition;
    private double zPosition;

    public EntityAIWander(EntityLiving par1EntityLiving, float par2)
    {
        this.entity = par1EntityLiving;
        this.speed = par2;
        a(1);
    }

    public EntityAIWander(EntityLiving par1EntityLiving)
    {
        this(par1EntityLiving, par1EntityLiving.moveSpeed);
    }

    public boolean a()
    {
        if (this.entity.entityAge >= 100 || this.entity.getRandom().nextInt(120) != 0)
        {
            return false;
        }
        // This takes any spot within 10 blocks, at ground height. Minecraft's wander task tries
        // several spots and keeps the one with the best path weight.
        this.xPosition = this.entity.posX + this.entity.getRandom().nextInt(21) - 10;
        this.zPosition = this.entity.posZ + this.entity.getRandom().nextInt(21) - 10;
        this.yPosition = this.entity.worldObj.getHeightValue(MathHelper.floor_double(this.xPosition), MathHelper.floor_double(this.zPosition));
        return true;
    }

    public boolean b()
    {
        return !this.entity.getNavigator().noPath();
    }

    public void c()
    {
        this.entity.getNavigator().tryMoveToXYZ(this.xPosition, this.yPosition, this.zPosition, this.speed);
    }
}
