// Stand-in for Minecraft 1.5.2's NetServerHandler: the server's end of a player's connection. There is no network
// here, so what is sent to the player goes nowhere.
package unnamed;

public class NetServerHandler extends PacketHandler
{
    public final EntityPlayerMP playerEntity;

    public NetServerHandler(EntityPlayerMP par1EntityPlayerMP)
    {
        this.playerEntity = par1EntityPlayerMP;
    }

    public void sendPacketToPlayer(Packet par1Packet) {}

    // added for worldgen
    public void b(Packet par1Packet) { sendPacketToPlayer(par1Packet); }
}
