// Stand-in for Minecraft 1.5.2's ChunkProviderServer: keeps the loaded chunks of a world, having the dimension's own chunk
// provider make the missing ones and populate them once their neighbours exist. An unloaded chunk is kept in memory
// (there are no region files here) and loaded from there again.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class iy
{
    private final World worldObj;
    private final Map loadedChunks = new HashMap();
    private final Map savedChunks = new HashMap();
    public final List loadedChunkList = new ArrayList();

    public iy(World par1World)
    {
        this.worldObj = par1World;
    }

    private static Long key(int par1, int par2)
    {
        return Long.valueOf((long) par1 << 32 | par2 & 0xFFFFFFFFL);
    }

    public boolean chunkExists(int par1, int par2)
    {
        return this.loadedChunks.containsKey(key(par1, par2));
    }

    public Chunk loadChunk(int par1, int par2)
    {
        Chunk chunk = (Chunk) this.loadedChunks.get(key(par1, par2));
        if (chunk == null)
        {
            chunk = (Chunk) this.savedChunks.remove(key(par1, par2));
            chunk = chunk != null ? chunk : generateChunk(par1, par2);
            this.loadedChunks.put(key(par1, par2), chunk);
            this.loadedChunkList.add(chunk);
            for (int x = par1 - 1; x <= par1; x++)
            {
                for (int z = par2 - 1; z <= par2; z++)
                {
                    populateIfReady(x, z);
                }
            }
        }
        return chunk;
    }

    public Chunk provideChunk(int par1, int par2)
    {
        return loadChunk(par1, par2);
    }

    private Chunk generateChunk(int par1, int par2)
    {
        return getCurrentChunkProvider().provideChunk(par1, par2);
    }

    private void populateIfReady(int par1, int par2)
    {
        Chunk chunk = (Chunk) this.loadedChunks.get(key(par1, par2));
        if (chunk != null && !chunk.isTerrainPopulated && chunkExists(par1 + 1, par2) && chunkExists(par1, par2 + 1) && chunkExists(par1 + 1, par2 + 1))
        {
            chunk.isTerrainPopulated = true;
            getCurrentChunkProvider().populate(this, par1, par2);
        }
    }

    public void unloadChunksIfNotNearSpawn(int par1, int par2)
    {
        Chunk chunk = (Chunk) this.loadedChunks.get(key(par1, par2));
        if (chunk != null && chunk.isTerrainPopulated)
        {
            this.savedChunks.put(key(par1, par2), this.loadedChunks.remove(key(par1, par2)));
            this.loadedChunkList.remove(chunk);
        }
    }

    public boolean a(int par1, int par2) { return chunkExists(par1, par2); }
    public Chunk c(int par1, int par2) { return loadChunk(par1, par2); }
    public void b(int par1, int par2) { unloadChunksIfNotNearSpawn(par1, par2); }

    // added for worldgen
    private IChunkProvider currentChunkProvider;

    /** The dimension's own chunk provider (its WorldProvider's), which makes and populates the chunks. */
    public IChunkProvider getCurrentChunkProvider()
    {
        if (this.currentChunkProvider == null)
        {
            this.currentChunkProvider = this.worldObj.provider.createChunkProvider();
        }
        return this.currentChunkProvider;
    }
}
