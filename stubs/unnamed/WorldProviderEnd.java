// Stand-in for Minecraft 1.5.2's WorldProviderEnd.
package unnamed;

public class WorldProviderEnd extends WorldProvider
{
    public WorldProviderEnd()
    {
        this.dimensionId = 1;
    }

    public String getDimensionName()
    {
        return "The End";
    }
}
