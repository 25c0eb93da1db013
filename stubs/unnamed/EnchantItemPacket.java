// Stand-in for Minecraft 1.5.2's Packet108EnchantItem: the client picks an enchantment.
package unnamed;

public class EnchantItemPacket extends Packet
{
    public final int windowId;
    public final int enchantment;

    public EnchantItemPacket(int par1, int par2)
    {
        this.windowId = par1;
        this.enchantment = par2;
    }
}
