// Stand-in for Minecraft 1.5.2's Session: the local player's name; there is no sign-in here.
package unnamed;

public class Session
{
    public String username;

    public Session(String par1Str)
    {
        this.username = par1Str;
    }
}
