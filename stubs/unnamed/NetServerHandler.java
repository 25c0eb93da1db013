// Stand-in for Minecraft 1.5.2's NetServerHandler: the server's end of a player's connection. There is no network
// here: a chat line sent to the player is shown to him, a custom payload to the client's own player goes to the mods'
// client hooks, any other packet goes nowhere.
package unnamed;

import net.minecraft.client.Minecraft;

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
        else if (par1Packet instanceof Packet250CustomPayload && Minecraft.getMinecraft() != null && this.playerEntity == Minecraft.getMinecraft().thePlayer)
        {
            ModLoader.clientCustomPayload((Packet250CustomPayload) par1Packet);
        }
    }

    // added for worldgen
    public void b(Packet par1Packet) { sendPacketToPlayer(par1Packet); }
}
