// Stand-in for Minecraft 1.5.2's GenLayerShore: land next to the ocean becomes beach.
package unnamed;

public class GenLayerShore extends GenLayerAddIsland
{
    public GenLayerShore(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        return c != 0 && (left == 0 || right == 0 || up == 0 || down == 0) ? BiomeGenBase.beach.biomeID : c;
    }
}
