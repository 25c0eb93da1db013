// Stand-in for Minecraft 1.5.2's Packet. There is no network here: packets are only built and handed on in-process.
package unnamed;

public abstract class Packet
{
}
