// Stand-in for Minecraft 1.5.2's `as`, a CommandException thrown with a plain message: its sender is shown the message.
package unnamed;

public class as extends CommandException
{
    public as(String par1Str, Object... par2ArrayOfObj)
    {
        super(par1Str, par2ArrayOfObj);
    }
}
