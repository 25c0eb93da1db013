// Stand-in for Minecraft 1.5.2's Packet16BlockItemSwitch: the client selects another hotbar slot.
package unnamed;

public class HeldItemChangePacket extends Packet
{
    public final int id;

    public HeldItemChangePacket(int par1)
    {
        this.id = par1;
    }
}
