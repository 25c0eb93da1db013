// Stand-in for Minecraft 1.5.2's Packet3Chat: a line of chat for a player.
package unnamed;

public class cw extends Packet
{
    public final String message;

    public cw(String par1Str)
    {
        // Kept whole here; Minecraft cuts messages beyond 119 characters.
        this.message = par1Str;
    }
}
