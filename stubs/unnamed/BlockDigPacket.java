// Stand-in for Minecraft 1.5.2's Packet14BlockDig: the client starts (0), stops (1) or finishes (2) digging a block.
package unnamed;

public class BlockDigPacket extends Packet
{
    public final int status;
    public final int xPosition;
    public final int yPosition;
    public final int zPosition;
    public final int face;

    public BlockDigPacket(int par1, int par2, int par3, int par4, int par5)
    {
        this.status = par1;
        this.xPosition = par2;
        this.yPosition = par3;
        this.zPosition = par4;
        this.face = par5;
    }
}
