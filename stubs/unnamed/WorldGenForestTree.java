// Stand-in for Minecraft 1.5.2's tree generator of the given height, wood and leaves, with vines if asked.
package unnamed;

public class WorldGenForestTree extends WorldGenTrees
{
    public WorldGenForestTree(boolean par1, int par2, int par3, int par4, boolean par5)
    {
        super(par1, par2, par3, par4, par5);
    }
}
