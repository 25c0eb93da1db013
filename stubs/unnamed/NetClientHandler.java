// Stand-in for Minecraft 1.5.2's NetClientHandler: the client's end of the connection. There is no network here; the
// server's packets are handed to the mods' client hooks in-process (see ModLoader).
package unnamed;

public class NetClientHandler extends PacketHandler
{
}
