// Stand-in for Minecraft 1.5.2's WorldProviderSurface.
package unnamed;

public class WorldProviderSurface extends WorldProvider
{
    public WorldProviderSurface()
    {
        this.dimensionId = 0;
    }

    public String getDimensionName()
    {
        return "Overworld";
    }
}
