// Stand-in for Minecraft 1.5.2's underground cluster generator (dirt, gravel): like WorldGenMinable, the count first.
package unnamed;

public class WorldGenMinableCluster extends WorldGenMinable
{
    public WorldGenMinableCluster(int par1, int par2)
    {
        super(par2, par1);
    }
}
