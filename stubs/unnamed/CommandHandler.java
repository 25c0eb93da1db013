// Stand-in for Minecraft 1.5.2's CommandHandler: finds the command a line names, checks permission and runs it.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandHandler implements ICommandManager
{
    private final Map commandMap = new HashMap();

    public int executeCommand(ICommandSender par1ICommandSender, String par2Str)
    {
        par2Str = par2Str.trim();
        if (par2Str.startsWith("/"))
        {
            par2Str = par2Str.substring(1);
        }
        String[] words = par2Str.split(" ");
        // Selectors such as @p reach the command as written; Minecraft expands them and runs the
        // command once per matching player.
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        CommandBase command = (CommandBase) this.commandMap.get(words[0]);
        try
        {
            if (command == null)
            {
                throw new CommandException("commands.generic.notFound");
            }
            if (!command.canCommandSenderUseCommand(par1ICommandSender))
            {
                par1ICommandSender.sendMessage(ChatFormatting.RED + par1ICommandSender.translate("commands.generic.permission"));
                return 0;
            }
            command.b(par1ICommandSender, args);
            return 1;
        }
        catch (CommandException e)
        {
            par1ICommandSender.sendMessage(ChatFormatting.RED + par1ICommandSender.translate(e.getMessage(), e.getErrorOjbects()));
        }
        catch (RuntimeException e)
        {
            par1ICommandSender.sendMessage(ChatFormatting.RED + par1ICommandSender.translate("commands.generic.exception"));
            e.printStackTrace();
        }
        return 0;
    }

    public CommandBase registerCommand(CommandBase par1ICommand)
    {
        // Only the name is registered; Minecraft also maps each of the command's aliases.
        this.commandMap.put(par1ICommand.c(), par1ICommand);
        return par1ICommand;
    }

    public Map getCommands()
    {
        return this.commandMap;
    }
}
