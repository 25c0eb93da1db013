// Stand-in for Minecraft 1.5.2's Packet51MapChunk: a chunk (or its changed sections) for the client.
package unnamed;

public class ChunkDataPacket extends Packet
{
    public final Chunk chunk;
    public final boolean includeInitialize;
    public final int sections;

    public ChunkDataPacket(Chunk par1Chunk, boolean par2, int par3)
    {
        this.chunk = par1Chunk;
        this.includeInitialize = par2;
        this.sections = par3;
    }
}
