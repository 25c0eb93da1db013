// Stand-in for Minecraft 1.5.2's third island layer: a GenLayerAddIsland.
package unnamed;

public class GenLayerAddIsland3 extends GenLayerAddIsland
{
    public GenLayerAddIsland3(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }
}
