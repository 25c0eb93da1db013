// Stand-in for Minecraft 1.5.2's GenLayerZoom: doubles the scale of its parent layer, each cell becoming two by two.
package unnamed;

public class GenLayerZoom extends GenLayer
{
    public GenLayerZoom(long par1, GenLayer par3GenLayer)
    {
        super(par1);
        this.parent = par3GenLayer;
    }

    public int[] getInts(int par1, int par2, int par3, int par4)
    {
        int px = par1 >> 1, pz = par2 >> 1, pw = (par1 + par3 >> 1) - px + 1;
        int[] in = this.parent.getInts(px, pz, pw, (par2 + par4 >> 1) - pz + 1);
        int[] out = IntCache.getIntCache(par3 * par4);
        for (int j = 0; j < par4; j++)
        {
            for (int i = 0; i < par3; i++)
            {
                // Copies the parent cell as it is, while Minecraft's zoom mixes in neighbouring
                // cells, picking randomly or by majority.
                out[i + j * par3] = in[(par1 + i >> 1) - px + ((par2 + j >> 1) - pz) * pw];
            }
        }
        return out;
    }

    public static GenLayer zoom(long par0, GenLayer par2GenLayer, int par3)
    {
        for (int n = 0; n < par3; n++)
        {
            par2GenLayer = new GenLayerZoom(par0 + n, par2GenLayer);
        }
        return par2GenLayer;
    }
}
