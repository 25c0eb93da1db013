// Stand-in for Minecraft 1.5.2's EntityGiantZombie: a zombie six times as big.
package unnamed;

public class EntityGiantZombie extends EntityMob
{
    public EntityGiantZombie(World par1World)
    {
        super(par1World);
        this.texture = "/mob/zombie.png";
        setSize(3.6F, 10.8F);
    }

    public int getMaxHealth()
    {
        return 100;
    }
}
