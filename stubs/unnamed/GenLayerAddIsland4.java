// Stand-in for Minecraft 1.5.2's fourth island layer: a GenLayerAddIsland.
package unnamed;

public class GenLayerAddIsland4 extends GenLayerAddIsland
{
    public GenLayerAddIsland4(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }
}
