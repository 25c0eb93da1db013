// Stand-in for Minecraft 1.5.2's EntitySpider: a wide, low mob that leaps at the player from a few blocks off and drops
// string.
package unnamed;

public class EntitySpider extends EntityMob
{
    public EntitySpider(World par1World)
    {
        super(par1World);
        this.texture = "/mob/spider.png";
        setSize(1.4F, 0.9F);
        this.moveSpeed = 0.8F;
    }

    public int getMaxHealth()
    {
        return 16;
    }

    protected void attackEntity(Entity par1Entity, float par2)
    {
        if (par2 > 2.0F && par2 < 6.0F && this.rand.nextInt(10) == 0 && this.onGround)
        {
            double x = par1Entity.posX - this.posX, z = par1Entity.posZ - this.posZ, d = MathHelper.sqrt_double(x * x + z * z);
            this.motionX = x / d * 0.4D + this.motionX * 0.2D;
            this.motionZ = z / d * 0.4D + this.motionZ * 0.2D;
            this.motionY = 0.4D;
        }
        else
        {
            super.attackEntity(par1Entity, par2);
        }
    }

    protected int getDropItem()
    {
        return 287;
    }

    public no getCreatureAttribute()
    {
        return no.ARTHROPOD;
    }
}
