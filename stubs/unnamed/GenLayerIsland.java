// Stand-in for Minecraft 1.5.2's GenLayerIsland: the first biome layer, one land cell (1) in ten, the rest ocean (0); the
// four cells around the origin are land, so the spawn is.
package unnamed;

public class GenLayerIsland extends GenLayer
{
    public GenLayerIsland(long par1)
    {
        super(par1);
    }

    public int[] getInts(int par1, int par2, int par3, int par4)
    {
        int[] out = IntCache.getIntCache(par3 * par4);
        for (int j = 0; j < par4; j++)
        {
            for (int i = 0; i < par3; i++)
            {
                initChunkSeed(par1 + i, par2 + j);
                boolean origin = par1 + i >= -1 && par1 + i <= 0 && par2 + j >= -1 && par2 + j <= 0;
                out[i + j * par3] = origin || nextInt(10) == 0 ? 1 : 0;
            }
        }
        return out;
    }
}
