// Stand-in for Minecraft 1.5.2's taiga tree: a spruce (wood and leaves of metadata 1).
package unnamed;

public class WorldGenTaigaTree extends WorldGenTrees
{
    public WorldGenTaigaTree()
    {
        super(false, 6, 1, 1, false);
    }
}
