// Stand-in for Minecraft 1.5.2's EntityFlying: a living entity that floats where its motion takes it, with no gravity
// and no fall damage.
package unnamed;

public abstract class EntityFlying extends EntityLiving
{
    public boolean flying;

    public EntityFlying(World par1World)
    {
        super(par1World);
    }

    protected void fall(float par1) {}

    public void moveEntityWithHeading(float par1, float par2)
    {
        moveFlying(par1, par2, 0.02F);
        d(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.91D;
        this.motionY *= 0.91D;
        this.motionZ *= 0.91D;
    }
}
