// Stand-in for Minecraft 1.5.2's WorldProviderHell.
package unnamed;

public class WorldProviderHell extends WorldProvider
{
    public WorldProviderHell()
    {
        this.dimensionId = -1;
    }

    public String getDimensionName()
    {
        return "Nether";
    }
}
