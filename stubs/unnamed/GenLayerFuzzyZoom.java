// Stand-in for Minecraft 1.5.2's GenLayerFuzzyZoom: a zoom of the first layers.
package unnamed;

public class GenLayerFuzzyZoom extends GenLayerZoom
{
    public GenLayerFuzzyZoom(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }
}
