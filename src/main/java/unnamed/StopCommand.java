/*
 * Defines the "stop" command at permission level 4. It notifies admins and calls the server's n().
 * When CommandLineInterpreter.noGui is set, it also clears the client world and opens the main
 * menu.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class StopCommand extends CommandBase {

	@Override
	public String getName() {
		return "stop";
	}

	@Override
	public int getRequiredPermissionLevel() {
		return 4;
	}

	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		notifyAdmins(sender, "commands.stop.start", new Object[0]);
		MinecraftServer.D().n();
		if(CommandLineInterpreter.noGui) {
			Minecraft.x().a((ClientWorld)null);
			Minecraft.x().a(new GuiMainMenu());
		}
	}

}
