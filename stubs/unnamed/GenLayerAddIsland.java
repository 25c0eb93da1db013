// Stand-in for Minecraft 1.5.2's GenLayerAddIsland: ocean beside land sometimes takes a neighbour's land, land beside
// ocean sometimes sinks. The other layers that look at a cell and its four neighbours are written as its subclasses:
// each cell of the result is what change() makes of the parent's cell (c) and its neighbours.
package unnamed;

public class GenLayerAddIsland extends GenLayer
{
    public GenLayerAddIsland(long par1, GenLayer par3GenLayer)
    {
        super(par1);
        this.parent = par3GenLayer;
    }

    public int[] getInts(int par1, int par2, int par3, int par4)
    {
        int[] in = this.parent.getInts(par1 - 1, par2 - 1, par3 + 2, par4 + 2);
        int[] out = IntCache.getIntCache(par3 * par4);
        for (int j = 0; j < par4; j++)
        {
            for (int i = 0; i < par3; i++)
            {
                int c = i + 1 + (j + 1) * (par3 + 2);
                initChunkSeed(par1 + i, par2 + j);
                out[i + j * par3] = change(in[c], in[c - 1], in[c + 1], in[c - par3 - 2], in[c + par3 + 2]);
            }
        }
        return out;
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        int[] near = {left, right, up, down};
        int land = near[nextInt(4)];
        if (c == 0 && land != 0 && nextInt(3) == 0)
        {
            return land;
        }
        return c != 0 && (left == 0 || right == 0 || up == 0 || down == 0) && nextInt(5) == 0 ? 0 : c;
    }
}
