// Stand-in for Minecraft 1.5.2's EnumChatFormatting: the chat's colour codes.
package unnamed;

public enum ChatFormatting
{
    GRAY('7'), RED('c'), ITALIC('o');

    private final char code;

    private ChatFormatting(char par3)
    {
        this.code = par3;
    }

    public String toString()
    {
        return "\u00a7" + this.code;
    }
}
