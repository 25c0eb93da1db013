// Stand-in for Minecraft 1.5.2's ItemInWorldManager: how a player uses items in a world.
package unnamed;

public class ItemInWorldManager
{
    public World theWorld;

    public ItemInWorldManager(World par1World)
    {
        this.theWorld = par1World;
    }
}
