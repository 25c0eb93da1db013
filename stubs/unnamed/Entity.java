// Stand-in for Minecraft 1.5.2's Entity: a thing in a world with a position and a rotation.
package unnamed;

public abstract class Entity
{
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;
    public float rotationPitch;

    public Entity(World par1World)
    {
        this.worldObj = par1World;
    }
}
