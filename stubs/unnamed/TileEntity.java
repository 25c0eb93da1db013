// Stand-in for Minecraft 1.5.2's TileEntity: the extra data of one block, saved as NBT.
package unnamed;

public class TileEntity
{
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;

    public void readFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        this.xCoord = par1NBTTagCompound.getInteger("x");
        this.yCoord = par1NBTTagCompound.getInteger("y");
        this.zCoord = par1NBTTagCompound.getInteger("z");
    }

    public void writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.setInteger("x", this.xCoord);
        par1NBTTagCompound.setInteger("y", this.yCoord);
        par1NBTTagCompound.setInteger("z", this.zCoord);
    }

    public void onInventoryChanged() {}

    public Packet getDescriptionPacket()
    {
        return null;
    }
}
