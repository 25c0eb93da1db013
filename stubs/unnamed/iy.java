// Stand-in for Minecraft 1.5.2's ChunkProviderServer: keeps the loaded chunks of a world, reading the missing ones from
// the world's save (see WorldServer.chunkLoader) or having the dimension's own chunk provider make them, and populating
// them once their neighbours exist. An unloaded chunk is kept in memory and loaded from there again; saving the world
// writes the loaded and the unloaded ones.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
            chunk = chunk != null ? chunk : safeLoadChunk(par1, par2);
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

    private IChunkLoader getChunkLoader()
    {
        return this.worldObj instanceof WorldServer ? ((WorldServer) this.worldObj).chunkLoader : null;
    }

    /** The chunk read from the world's save (its tile entities handed to the world), or null. */
    private Chunk safeLoadChunk(int par1, int par2)
    {
        try
        {
            Chunk chunk = getChunkLoader() == null ? null : getChunkLoader().loadChunk(this.worldObj, par1, par2);
            if (chunk != null)
            {
                chunk.onChunkLoad();
            }
            return chunk;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the chunks that changed or hold tile entities (whose data can change without the chunk's blocks).
     */
    public void saveChunks()
    {
        List chunks = new ArrayList(this.loadedChunks.values());
        chunks.addAll(this.savedChunks.values());
        for (Iterator iterator = chunks.iterator(); getChunkLoader() != null && iterator.hasNext();)
        {
            Chunk chunk = (Chunk) iterator.next();
            if (chunk.isModified || !chunk.chunkTileEntityMap.isEmpty())
            {
                try
                {
                    getChunkLoader().saveChunk(this.worldObj, chunk);
                    chunk.isModified = false;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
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
