// Stand-in for Minecraft 1.5.2's WorldProvider: which dimension a world is.
package unnamed;

public abstract class WorldProvider
{
    public World worldObj;
    public int dimensionId;

    public final void registerWorld(World par1World)
    {
        this.worldObj = par1World;
    }

    public abstract String getDimensionName();

    public static WorldProvider getProviderForDimension(int par0)
    {
        return par0 == -1 ? new WorldProviderHell() : (par0 == 1 ? new WorldProviderEnd() : new WorldProviderSurface());
    }
}
