// Stand-in for Minecraft 1.5.2's Packet15Place: the client uses the held item on a block's face (or in the air).
package unnamed;

public class PlaceBlockPacket extends Packet
{
    public final int xPosition;
    public final int yPosition;
    public final int zPosition;
    public final int direction;
    public final ItemStack itemStack;
    public final float xOffset;
    public final float yOffset;
    public final float zOffset;

    public PlaceBlockPacket(int par1, int par2, int par3, int par4, ItemStack par5ItemStack, float par6, float par7, float par8)
    {
        this.xPosition = par1;
        this.yPosition = par2;
        this.zPosition = par3;
        this.direction = par4;
        this.itemStack = par5ItemStack;
        this.xOffset = par6;
        this.yOffset = par7;
        this.zOffset = par8;
    }
}
