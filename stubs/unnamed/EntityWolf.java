// Stand-in for Minecraft 1.5.2's EntityWolf: a wolf.
package unnamed;

public class EntityWolf extends qh
{
    public EntityWolf(World par1World)
    {
        super(par1World);
        this.texture = "/mob/wolf.png";
        setSize(0.6F, 0.8F);
    }

    public int getMaxHealth()
    {
        // Always 8 in this stub; Minecraft's wolf has 20 once tamed.
        return 8;
    }

    public mm a(mm par1EntityAgeable)
    {
        return new EntityWolf(this.worldObj);
    }
}
