// Stand-in for Minecraft 1.5.2's Packet. There is no network here: packets are only built and handed on in-process.
package unnamed;

public abstract class Packet
{

    // added for mobs
    public void readData(java.io.DataInputStream par1DataInputStream) throws java.io.IOException {}

    public void writeData(java.io.DataOutputStream par1DataOutputStream) throws java.io.IOException {}

    public void dispatch(PacketHandler par1NetHandler) {}

    public int getPacketId()
    {
        return 0;
    }
}
