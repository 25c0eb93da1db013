// Stand-in for Minecraft 1.5.2's EntityLiving.
package unnamed;

public abstract class EntityLiving extends Entity
{
    public EntityLiving(World par1World)
    {
        super(par1World);
    }
}
