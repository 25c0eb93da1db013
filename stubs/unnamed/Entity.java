// Stand-in for Minecraft 1.5.2's Entity: a thing in a world with a position and a rotation, ticked by its world.
package unnamed;

import java.util.Random;

public abstract class Entity
{
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;
    public float rotationPitch;
    public boolean isDead;
    public int ticksExisted;
    protected Random rand = new Random();

    public Entity(World par1World)
    {
        this.worldObj = par1World;
    }

    public void setPosition(double par1, double par3, double par5)
    {
        this.posX = par1;
        this.posY = par3;
        this.posZ = par5;
    }

    public void setDead()
    {
        this.isDead = true;
    }

    public void onUpdate()
    {
        this.ticksExisted++;
    }
}
