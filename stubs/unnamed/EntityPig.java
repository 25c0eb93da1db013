// Stand-in for Minecraft 1.5.2's EntityPig: a pig, which drops its porkchop (cooked if it burns).
package unnamed;

public class EntityPig extends qh
{
    public EntityPig(World par1World)
    {
        super(par1World);
        this.texture = "/mob/pig.png";
        setSize(0.9F, 0.9F);
    }

    public int getMaxHealth()
    {
        return 10;
    }

    protected int getDropItem()
    {
        return isBurning() ? 320 : 319;
    }

    public mm a(mm par1EntityAgeable)
    {
        return new EntityPig(this.worldObj);
    }
}
