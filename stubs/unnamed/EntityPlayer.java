// Stand-in for Minecraft 1.5.2's EntityPlayer.
package unnamed;

public abstract class EntityPlayer extends EntityLiving
{
    public String username;

    public EntityPlayer(World par1World)
    {
        super(par1World);
    }
}
