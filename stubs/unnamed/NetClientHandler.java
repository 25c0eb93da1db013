// Stand-in for Minecraft 1.5.2's NetClientHandler: the client's end of the connection. There is no network here; the
// server's packets are handed to the mods' client hooks in-process (see ModLoader).
package unnamed;

public class NetClientHandler extends PacketHandler
{

    // added for screens
    /** The client's own packets: with no network they go nowhere (the client acts on the integrated server's world). */
    public void addToSendQueue(Packet par1Packet) {}
}
