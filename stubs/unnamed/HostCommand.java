// Stand-in for the vanilla server commands that the edited ServerCommandManager registers under their obfuscated names:
// the stand-in does not rebuild them, so each only answers that it is not here.
package unnamed;

public abstract class HostCommand extends CommandBase
{
    public String getCommandName()
    {
        return getClass().getSimpleName();
    }

    public void processCommand(ICommandSender par1ICommandSender, String[] par2ArrayOfStr)
    {
        throw new CommandException("This Minecraft command is not part of the stand-in");
    }
}
