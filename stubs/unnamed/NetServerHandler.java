// Stand-in for Minecraft 1.5.2's NetServerHandler: the server's end of a player's connection. There is no network
// here: a chat line sent to the player is shown to him, any other packet goes nowhere.
package unnamed;

public class NetServerHandler extends PacketHandler
{
    public final EntityPlayerMP playerEntity;

    public NetServerHandler(EntityPlayerMP par1EntityPlayerMP)
    {
        this.playerEntity = par1EntityPlayerMP;
    }

    public void sendPacketToPlayer(Packet par1Packet)
    {
        if (par1Packet instanceof cw)
        {
            this.playerEntity.sendMessage(((cw) par1Packet).message);
        }
    }

    // added for worldgen
    public void b(Packet par1Packet) { sendPacketToPlayer(par1Packet); }
}
