// Stand-in for Minecraft 1.5.2's CommandBase: a chat command with a name, a usage and a permission level.
package unnamed;

public abstract class CommandBase
{
    private static AdminCommandListener theAdmin;

    public String getName()
    {
        return null;
    }

    /**
     * Falls back to getName, which gives null here; Minecraft's base class gives no such default.
     */
    public String getCommandName()
    {
        return getName();
    }

    public String getCommandUsage(ICommandSender par1ICommandSender)
    {
        return "/" + c();
    }

    /**
     * Empty here, so a subclass that does not override it does nothing; in Minecraft the base
     * class leaves this method to each command.
     */
    public void processCommand(ICommandSender par1ICommandSender, String[] par2ArrayOfStr) {}

    public int getRequiredPermissionLevel()
    {
        return 4;
    }

    public boolean canCommandSenderUseCommand(ICommandSender par1ICommandSender)
    {
        return par1ICommandSender.canUseCommand(getRequiredPermissionLevel(), c());
    }

    public static void notifyAdmins(ICommandSender par0ICommandSender, String par1Str, Object... par2ArrayOfObj)
    {
        notifyAdmins(par0ICommandSender, 0, par1Str, par2ArrayOfObj);
    }

    public static void notifyAdmins(ICommandSender par0ICommandSender, int par1, String par2Str, Object... par3ArrayOfObj)
    {
        if (theAdmin != null)
        {
            theAdmin.notifyCommandListeners(par0ICommandSender, par1, par2Str, par3ArrayOfObj);
        }
    }

    public static void setAdminListener(AdminCommandListener par0IAdminCommand)
    {
        theAdmin = par0IAdminCommand;
    }

    public String c() { return getCommandName(); }
    public String a(ICommandSender par1ICommandSender) { return getCommandUsage(par1ICommandSender); }
    public void b(ICommandSender par1ICommandSender, String[] par2ArrayOfStr) { processCommand(par1ICommandSender, par2ArrayOfStr); }

    // added for world editing
    public static EntityPlayerMP getCommandSenderAsPlayer(ICommandSender par0ICommandSender)
    {
        if (par0ICommandSender instanceof EntityPlayerMP)
        {
            return (EntityPlayerMP) par0ICommandSender;
        }
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    public static int parseInt(ICommandSender par0ICommandSender, String par1Str)
    {
        try
        {
            return Integer.parseInt(par1Str);
        }
        catch (NumberFormatException e)
        {
            throw new CommandException("commands.generic.num.invalid", par1Str);
        }
    }

    public static EntityPlayerMP c(ICommandSender par0ICommandSender) { return getCommandSenderAsPlayer(par0ICommandSender); }
}
