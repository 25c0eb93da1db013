// Stand-in for Minecraft 1.5.2's WorldChunkManager: the biome of each column, from the world's biome layers (the last
// layer gives one biome per block).
package unnamed;

public class WorldChunkManager
{
    protected GenLayer genBiomes;
    protected GenLayer biomeIndexLayer;
    protected BiomeCache biomeCache = new BiomeCache(this);

    protected WorldChunkManager() {}

    public WorldChunkManager(long par1, WorldType par3WorldType)
    {
        GenLayer[] layers = GenLayer.createBiomeLayers(par1, par3WorldType);
        this.genBiomes = layers[0];
        this.biomeIndexLayer = layers[1];
    }

    public WorldChunkManager(World par1World)
    {
        this(par1World.getSeed(), par1World.getWorldInfo().getTerrainType());
    }

    public BiomeGenBase getBiomeGenAt(int par1, int par2)
    {
        return this.biomeCache.getBiomeGenAt(par1, par2);
    }

    public BiomeGenBase[] getBiomeGenAt(BiomeGenBase[] par1ArrayOfBiomeGenBase, int par2, int par3, int par4, int par5, boolean par6)
    {
        // Minecraft resets its IntCache before any layer is read here, and this stub does not.
        if (par1ArrayOfBiomeGenBase == null || par1ArrayOfBiomeGenBase.length < par4 * par5)
        {
            par1ArrayOfBiomeGenBase = new BiomeGenBase[par4 * par5];
        }
        if (par6 && par4 == 16 && par5 == 16 && (par2 & 15) == 0 && (par3 & 15) == 0)
        {
            System.arraycopy(this.biomeCache.getCachedBiomes(par2, par3), 0, par1ArrayOfBiomeGenBase, 0, par4 * par5);
            return par1ArrayOfBiomeGenBase;
        }
        int[] ids = this.biomeIndexLayer.getInts(par2, par3, par4, par5);
        for (int n = 0; n < par4 * par5; n++)
        {
            par1ArrayOfBiomeGenBase[n] = BiomeGenBase.biomeList[ids[n]];
        }
        return par1ArrayOfBiomeGenBase;
    }
}
