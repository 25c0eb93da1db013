// Stand-in for Minecraft 1.5.2's IChunkLoader: what saves a dimension's chunks. The stand-in keeps chunks in memory.
package unnamed;

public interface IChunkLoader
{
}
