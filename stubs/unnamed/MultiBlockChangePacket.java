// Stand-in for Minecraft 1.5.2's Packet52MultiBlockChange: changed blocks of one chunk for the client (each position
// packed as x << 12 | z << 8 | y, with its block id and metadata).
package unnamed;

public class MultiBlockChangePacket extends Packet
{
    public final int xPosition;
    public final int zPosition;
    public final int[] positions;
    public final int[] blocks;

    public MultiBlockChangePacket(int par1, int par2, int[] par3ArrayOfInteger, int par4, World par5World)
    {
        this.xPosition = par1;
        this.zPosition = par2;
        this.positions = java.util.Arrays.copyOf(par3ArrayOfInteger, par4);
        this.blocks = new int[par4];
        for (int n = 0; n < par4; n++)
        {
            int x = par1 * 16 + (this.positions[n] >> 12 & 15), y = this.positions[n] & 255, z = par2 * 16 + (this.positions[n] >> 8 & 15);
            this.blocks[n] = par5World.getBlockId(x, y, z) << 4 | par5World.getBlockMetadata(x, y, z);
        }
    }
}
