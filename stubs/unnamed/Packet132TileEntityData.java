// Stand-in for Minecraft 1.5.2's Packet132TileEntityData: a tile entity's data for the client.
package unnamed;

public class Packet132TileEntityData extends Packet
{
    public int xPosition;
    public int yPosition;
    public int zPosition;
    public int actionType;
    public NBTTagCompound customParam1;

    public Packet132TileEntityData(int par1, int par2, int par3, int par4, NBTTagCompound par5NBTTagCompound)
    {
        this.xPosition = par1;
        this.yPosition = par2;
        this.zPosition = par3;
        this.actionType = par4;
        this.customParam1 = par5NBTTagCompound;
    }
}
