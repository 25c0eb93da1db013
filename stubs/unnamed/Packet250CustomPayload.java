// Stand-in for Minecraft 1.5.2's Packet250CustomPayload: bytes that a mod sends on a named channel.
package unnamed;

public class Packet250CustomPayload extends Packet
{
    public String channel;
    public int length;
    public byte[] data;

    public Packet250CustomPayload(String par1Str, byte[] par2ArrayOfByte)
    {
        this.channel = par1Str;
        this.data = par2ArrayOfByte;
        this.length = par2ArrayOfByte == null ? 0 : par2ArrayOfByte.length;
    }
}
