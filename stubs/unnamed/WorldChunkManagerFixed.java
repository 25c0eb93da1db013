// Stand-in for Minecraft 1.5.2's WorldChunkManagerFixed: one biome everywhere.
package unnamed;

import java.util.Arrays;

public class WorldChunkManagerFixed extends WorldChunkManager
{
    private final BiomeGenBase biomeGenerator;

    /**
     * Minecraft stores these floats as temperature and rainfall; here they're ignored.
     */
    public WorldChunkManagerFixed(BiomeGenBase par1BiomeGenBase, float par2, float par3)
    {
        this.biomeGenerator = par1BiomeGenBase;
    }

    public BiomeGenBase[] getBiomeGenAt(BiomeGenBase[] par1ArrayOfBiomeGenBase, int par2, int par3, int par4, int par5, boolean par6)
    {
        if (par1ArrayOfBiomeGenBase == null || par1ArrayOfBiomeGenBase.length < par4 * par5)
        {
            par1ArrayOfBiomeGenBase = new BiomeGenBase[par4 * par5];
        }
        Arrays.fill(par1ArrayOfBiomeGenBase, 0, par4 * par5, this.biomeGenerator);
        return par1ArrayOfBiomeGenBase;
    }
}
