// Stand-in for Minecraft 1.5.2's ChunkProviderServer: keeps the loaded chunks of a world, generating the missing ones
// as flat land (bedrock, stone, dirt and grass) and having ModLoader populate them once their neighbours exist.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class iy
{
    private final World worldObj;
    private final Map loadedChunks = new HashMap();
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
            chunk = generateChunk(par1, par2);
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
        Chunk chunk = new Chunk(this.worldObj, par1, par2);
        boolean flat = this.worldObj.provider.dimensionId == 0;
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                chunk.setBlockIDWithMetadata(x, 0, z, 7, 0);
                if (flat)
                {
                    for (int y = 1; y < 60; y++)
                    {
                        chunk.setBlockIDWithMetadata(x, y, z, 1, 0);
                    }
                    chunk.setBlockIDWithMetadata(x, 60, z, 3, 0);
                    chunk.setBlockIDWithMetadata(x, 61, z, 3, 0);
                    chunk.setBlockIDWithMetadata(x, 62, z, 2, 0);
                }
            }
        }
        chunk.isModified = false;
        return chunk;
    }

    private void populateIfReady(int par1, int par2)
    {
        Chunk chunk = (Chunk) this.loadedChunks.get(key(par1, par2));
        if (chunk != null && !chunk.isTerrainPopulated && chunkExists(par1 + 1, par2) && chunkExists(par1, par2 + 1) && chunkExists(par1 + 1, par2 + 1))
        {
            chunk.isTerrainPopulated = true;
            ModLoader.populateChunk(this, par1, par2, this.worldObj);
        }
    }

    public void unloadChunksIfNotNearSpawn(int par1, int par2)
    {
        Chunk chunk = (Chunk) this.loadedChunks.get(key(par1, par2));
        if (chunk != null && !chunk.isModified && chunk.isTerrainPopulated)
        {
            this.loadedChunks.remove(key(par1, par2));
            this.loadedChunkList.remove(chunk);
        }
    }

    public boolean a(int par1, int par2) { return chunkExists(par1, par2); }
    public Chunk c(int par1, int par2) { return loadChunk(par1, par2); }
    public void b(int par1, int par2) { unloadChunksIfNotNearSpawn(par1, par2); }
}
