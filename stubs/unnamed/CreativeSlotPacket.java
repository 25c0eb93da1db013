// Stand-in for Minecraft 1.5.2's Packet107CreativeSetSlot: in creative mode the client sets a slot (-1 drops the stack).
package unnamed;

public class CreativeSlotPacket extends Packet
{
    public final int slot;
    public final ItemStack itemStack;

    public CreativeSlotPacket(int par1, ItemStack par2ItemStack)
    {
        this.slot = par1;
        this.itemStack = par2ItemStack;
    }
}
