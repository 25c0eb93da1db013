// Stand-in for Minecraft 1.5.2's EntityCow: a cow.
package unnamed;

public class EntityCow extends qh
{
    /**
     * Unlike Minecraft's cow, this one has no AI tasks, drops or milking.
     */
    public EntityCow(World par1World)
    {
        super(par1World);
        this.texture = "/mob/cow.png";
        setSize(0.9F, 1.3F);
    }

    public int getMaxHealth()
    {
        return 10;
    }

    public mm a(mm par1EntityAgeable)
    {
        return new EntityCow(this.worldObj);
    }
}
