// Stand-in for Minecraft 1.5.2's EntityAgeable: a creature that can have young (a(mm) makes the young one).
package unnamed;

public abstract class mm extends EntityCreature
{
    public mm(World par1World)
    {
        super(par1World);
    }

    public abstract mm a(mm par1EntityAgeable);
}
