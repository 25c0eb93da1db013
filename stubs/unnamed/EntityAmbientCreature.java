// Stand-in for Minecraft 1.5.2's EntityAmbientCreature: the kind of the ambient creatures (bats), which the stand-in has none of.
package unnamed;

public abstract class EntityAmbientCreature extends EntityLiving
{
    public EntityAmbientCreature(World par1World)
    {
        super(par1World);
    }
}
