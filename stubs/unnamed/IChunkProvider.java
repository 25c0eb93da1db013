// Stand-in for Minecraft 1.5.2's IChunkProvider: what makes a dimension's chunks and populates them.
package unnamed;

public interface IChunkProvider
{
    Chunk provideChunk(int par1, int par2);

    /** Populates the chunk; the first argument is the world's chunk provider (ChunkProviderServer), for ModLoader. */
    void populate(iy par1IChunkProvider, int par2, int par3);
}
