// Stand-in for Minecraft 1.5.2's EntityVillager: a villager of one of the six professions.
package unnamed;

public class EntityVillager extends mm
{
    public final int profession;

    public EntityVillager(World par1World, int par2)
    {
        super(par1World);
        this.texture = "/mob/villager/villager.png";
        this.profession = par2;
    }

    public int getMaxHealth()
    {
        return 20;
    }

    public mm a(mm par1EntityAgeable)
    {
        return new EntityVillager(this.worldObj, this.profession);
    }
}
