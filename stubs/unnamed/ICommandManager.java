// Stand-in for Minecraft 1.5.2's ICommandManager.
package unnamed;

public interface ICommandManager
{
    int executeCommand(ICommandSender par1ICommandSender, String par2Str);
}
