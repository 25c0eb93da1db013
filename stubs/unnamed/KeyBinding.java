// Stand-in for Minecraft 1.5.2's KeyBinding: a named key.
package unnamed;

public class KeyBinding
{
    public String keyDescription;
    public int keyCode;

    public KeyBinding(String par1Str, int par2)
    {
        this.keyDescription = par1Str;
        this.keyCode = par2;
    }

    // added for rendering
    public boolean e;
}
