// Stand-in for Minecraft 1.5.2's WorldProviderHell: the Nether, all of it the Hell biome, with its own chunks.
package unnamed;

public class WorldProviderHell extends WorldProvider
{
    public WorldProviderHell()
    {
        this.dimensionId = -1;
    }

    public void registerWorldChunkManager()
    {
        this.worldChunkManager = new WorldChunkManagerFixed(BiomeGenBase.hell, 1.0F, 0.0F);
    }

    public IChunkProvider createChunkProvider()
    {
        return new ChunkProviderHell(this.worldObj, this.worldObj.getSeed());
    }

    public boolean isSurfaceWorld()
    {
        return false;
    }

    public String getDimensionName()
    {
        return "Nether";
    }
}
