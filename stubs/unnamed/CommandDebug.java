// Stand-in for Minecraft 1.5.2's CommandDebug: "debug start" and "debug stop" start and stop the server's profiler.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class CommandDebug extends CommandBase
{
    private long startTime;
    private int startTicks;

    public String getCommandName()
    {
        return "debug";
    }

    public int getRequiredPermissionLevel()
    {
        return 3;
    }

    public void processCommand(ICommandSender par1ICommandSender, String[] par2ArrayOfStr)
    {
        Profiler profiler = MinecraftServer.getServer().a;
        if (par2ArrayOfStr.length == 1 && par2ArrayOfStr[0].equals("start"))
        {
            notifyAdmins(par1ICommandSender, "commands.debug.start");
            profiler.clearProfiling();
            profiler.enabled = true;
            this.startTime = System.currentTimeMillis();
            this.startTicks = MinecraftServer.getServer().getTickCounter();
        }
        else if (par2ArrayOfStr.length == 1 && par2ArrayOfStr[0].equals("stop"))
        {
            if (!profiler.enabled)
            {
                throw new CommandException("commands.debug.notStarted");
            }
            // Unlike Minecraft, stopping here only reports the seconds and ticks; no profiler
            // results are written to a file.
            profiler.enabled = false;
            notifyAdmins(par1ICommandSender, "commands.debug.stop", Float.valueOf((System.currentTimeMillis() - this.startTime) / 1000.0F), Integer.valueOf(MinecraftServer.getServer().getTickCounter() - this.startTicks));
        }
        else
        {
            throw new CommandException("commands.debug.usage");
        }
    }
}
