// Stand-in for Minecraft 1.5.2's WorldProviderEnd: the End, all of it the Sky biome.
package unnamed;

public class WorldProviderEnd extends WorldProvider
{
    public WorldProviderEnd()
    {
        this.dimensionId = 1;
    }

    public void registerWorldChunkManager()
    {
        this.worldChunkManager = new WorldChunkManagerFixed(BiomeGenBase.sky, 0.5F, 0.0F);
    }

    public IChunkProvider createChunkProvider()
    {
        return new ChunkProviderEnd(this.worldObj);
    }

    public boolean isSurfaceWorld()
    {
        return false;
    }

    public String getDimensionName()
    {
        return "The End";
    }
}
