// Stand-in for Minecraft 1.5.2's GenLayerSmooth: a cell between two equal neighbours takes their biome.
package unnamed;

public class GenLayerSmooth extends GenLayerAddIsland
{
    public GenLayerSmooth(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        return left == right && up == down ? (nextInt(2) == 0 ? left : up) : (left == right ? left : (up == down ? up : c));
    }
}
