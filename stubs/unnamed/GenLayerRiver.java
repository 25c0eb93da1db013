// Stand-in for Minecraft 1.5.2's GenLayerRiver: the last layer, one cell per block (its parent's cells are four blocks
// wide), with a river one block wide where two land biomes meet.
package unnamed;

public class GenLayerRiver extends GenLayer
{
    public GenLayerRiver(long par1, GenLayer par3GenLayer)
    {
        super(par1);
        this.parent = par3GenLayer;
    }

    public int[] getInts(int par1, int par2, int par3, int par4)
    {
        int px = (par1 >> 2) - 1, pz = (par2 >> 2) - 1, pw = (par1 + par3 - 1 >> 2) - px + 1;
        int[] in = this.parent.getInts(px, pz, pw, (par2 + par4 - 1 >> 2) - pz + 1);
        int[] out = IntCache.getIntCache(par3 * par4);
        for (int j = 0; j < par4; j++)
        {
            for (int i = 0; i < par3; i++)
            {
                int c = (par1 + i >> 2) - px + ((par2 + j >> 2) - pz) * pw, v = in[c], left = in[c - 1], up = in[c - pw];
                boolean edge = (par1 + i & 3) == 0 && left != v && left != 0 || (par2 + j & 3) == 0 && up != v && up != 0;
                out[i + j * par3] = v != 0 && edge ? BiomeGenBase.river.biomeID : v;
            }
        }
        return out;
    }
}
