// Stand-in for Minecraft 1.5.2's layer that fills in ocean cells with land all around: they take their left neighbour's.
package unnamed;

public class GenLayerRemoveOcean extends GenLayerAddIsland
{
    public GenLayerRemoveOcean(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        return c == 0 && left != 0 && right != 0 && up != 0 && down != 0 ? left : c;
    }
}
