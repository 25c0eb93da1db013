// Stand-in for Minecraft 1.5.2's EntityFX: a particle.
package unnamed;

public class EntityFX extends Entity
{
    public EntityFX(World par1World, double par2, double par4, double par6, double par8, double par10, double par12)
    {
        super(par1World);
        this.posX = par2;
        this.posY = par4;
        this.posZ = par6;
    }
}
