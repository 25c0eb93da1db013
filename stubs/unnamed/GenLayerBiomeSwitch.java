// Stand-in for Minecraft 1.5.2's biome switch layer of the world type: the biomes stay as they are.
package unnamed;

public class GenLayerBiomeSwitch extends GenLayerAddIsland
{
    public GenLayerBiomeSwitch(long par1, GenLayer par3GenLayer, WorldType par4WorldType)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        return c;
    }
}
