// Stand-in for Minecraft 1.5.2's EntityCaveSpider: a small spider whose bite poisons for seven seconds.
package unnamed;

public class EntityCaveSpider extends EntitySpider
{
    public EntityCaveSpider(World par1World)
    {
        super(par1World);
        this.texture = "/mob/cavespider.png";
        setSize(0.7F, 0.5F);
    }

    public int getMaxHealth()
    {
        return 12;
    }

    public boolean attackEntityAsMob(Entity par1Entity)
    {
        if (!super.attackEntityAsMob(par1Entity))
        {
            return false;
        }
        if (par1Entity instanceof EntityLiving)
        {
            ((EntityLiving) par1Entity).d(new PotionEffect(Potion.poison.id, 140, 0));
        }
        return true;
    }
}
