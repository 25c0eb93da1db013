// Stand-in for Minecraft 1.5.2's WorldGenBigTree: a tall tree of the given height, wood and leaves.
package unnamed;

public class WorldGenBigTree extends WorldGenTrees
{
    public WorldGenBigTree(boolean par1, int par2, int par3, int par4)
    {
        super(par1, par2, par3, par4, false);
    }
}
