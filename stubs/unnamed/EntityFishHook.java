// Stand-in for Minecraft 1.5.2's EntityFishHook: the bobber of a fishing rod; here it only floats where it is put.
package unnamed;

public class EntityFishHook extends Entity
{
    public EntityFishHook(World par1World)
    {
        super(par1World);
        setSize(0.25F, 0.25F);
    }
}
