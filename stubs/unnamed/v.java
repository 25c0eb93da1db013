// Stand-in for Minecraft 1.5.2's ChatAllowedCharacters: the characters a file name may not hold.
package unnamed;

public class v
{
    public static final char[] b = new char[] { '/', '\n', '\r', '\t', '\u0000', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':' };
}
