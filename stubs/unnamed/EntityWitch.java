// Stand-in for Minecraft 1.5.2's EntityWitch: a witch.
package unnamed;

public class EntityWitch extends EntityMob
{
    public EntityWitch(World par1World)
    {
        super(par1World);
        this.texture = "/mob/villager/witch.png";
    }

    public int getMaxHealth()
    {
        return 26;
    }
}
