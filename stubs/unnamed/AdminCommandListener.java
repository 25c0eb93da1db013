// Stand-in for Minecraft 1.5.2's IAdminCommand: told of every command that notifies the operators.
package unnamed;

public interface AdminCommandListener
{
    void notifyCommandListeners(ICommandSender par1ICommandSender, int par2, String par3Str, Object... par4ArrayOfObj);
}
