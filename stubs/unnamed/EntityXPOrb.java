// Stand-in for Minecraft 1.5.2's EntityXPOrb: experience lying in the world; it falls and goes after 6000 ticks.
package unnamed;

public class EntityXPOrb extends Entity
{
    public int xpValue;
    public int xpOrbAge;

    public EntityXPOrb(World par1World, double par2, double par4, double par6, int par8)
    {
        super(par1World);
        setSize(0.5F, 0.5F);
        setPosition(par2, par4, par6);
        this.xpValue = par8;
    }

    public static int getXPSplit(int par0)
    {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
        for (int n = 0; n < sizes.length; n++)
        {
            if (par0 >= sizes[n])
            {
                return sizes[n];
            }
        }
        return 1;
    }

    public void onUpdate()
    {
        super.onUpdate();
        // This orb only falls and slows sideways, unlike Minecraft's, which also flies toward a
        // nearby player and damps its vertical speed.
        this.motionY -= 0.03D;
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98D;
        this.motionZ *= 0.98D;
        if (++this.xpOrbAge >= 6000)
        {
            setDead();
        }
    }
}
