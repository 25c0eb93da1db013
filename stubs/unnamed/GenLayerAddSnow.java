// Stand-in for Minecraft 1.5.2's GenLayerAddSnow: one land cell in five becomes snowy land (2).
package unnamed;

public class GenLayerAddSnow extends GenLayerAddIsland
{
    public GenLayerAddSnow(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        return c == 0 ? 0 : (nextInt(5) == 0 ? 2 : 1);
    }
}
