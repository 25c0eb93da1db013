// Stand-in for Minecraft 1.5.2's river layer start: the biomes of the first layer, where the second has land.
package unnamed;

public class GenLayerRiverInit extends GenLayer
{
    private final GenLayer landLayer;

    public GenLayerRiverInit(long par1, GenLayer par3GenLayer, GenLayer par4GenLayer)
    {
        super(par1);
        this.parent = par3GenLayer;
        this.landLayer = par4GenLayer;
    }

    public void initWorldSeed(long par1)
    {
        super.initWorldSeed(par1);
        this.landLayer.initWorldSeed(par1);
    }

    public int[] getInts(int par1, int par2, int par3, int par4)
    {
        int[] biomes = this.parent.getInts(par1, par2, par3, par4);
        int[] land = this.landLayer.getInts(par1, par2, par3, par4);
        int[] out = IntCache.getIntCache(par3 * par4);
        for (int n = 0; n < out.length; n++)
        {
            out[n] = land[n] == 0 ? 0 : biomes[n];
        }
        return out;
    }
}
