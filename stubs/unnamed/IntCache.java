// Stand-in for Minecraft 1.5.2's IntCache: the int arrays the biome layers work in, here simply made new.
package unnamed;

public class IntCache
{
    public static int[] getIntCache(int par0)
    {
        return new int[par0];
    }

    public static void resetIntCache() {}
}
