// Stand-in for Minecraft 1.5.2's Packet53BlockChange: one block for the client.
package unnamed;

/**
 * Takes its values from the world, and has none of the real packet's reading or writing.
 */
public class BlockChangePacket extends Packet
{
    public final int xPosition;
    public final int yPosition;
    public final int zPosition;
    public final int type;
    public final int metadata;

    public BlockChangePacket(int par1, int par2, int par3, World par4World)
    {
        this.xPosition = par1;
        this.yPosition = par2;
        this.zPosition = par3;
        this.type = par4World.getBlockId(par1, par2, par3);
        this.metadata = par4World.getBlockMetadata(par1, par2, par3);
    }
}
