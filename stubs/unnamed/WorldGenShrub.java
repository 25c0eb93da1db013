// Stand-in for Minecraft 1.5.2's WorldGenShrub: a log in a small bush of leaves.
package unnamed;

public class WorldGenShrub extends WorldGenTrees
{
    public WorldGenShrub(int par1, int par2)
    {
        super(false, 1, par1, par2, false);
    }
}
