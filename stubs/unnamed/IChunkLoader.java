// Stand-in for Minecraft 1.5.2's IChunkLoader: what saves a dimension's chunks and loads them again.
package unnamed;

import java.io.IOException;

public interface IChunkLoader
{
    /** The saved chunk, or null if it was never saved. */
    Chunk loadChunk(World par1World, int par2, int par3) throws IOException;

    void saveChunk(World par1World, Chunk par2Chunk) throws IOException;
}
