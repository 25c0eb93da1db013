// Stand-in for Minecraft 1.5.2's RegionFileCache: the open region files; the stand-in keeps none.
package unnamed;

public class RegionFileCache
{
    public static void clearCache() {}
}
