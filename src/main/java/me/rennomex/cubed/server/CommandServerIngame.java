/*
 * Forwards the rest of the input to the running server's h method and prints its reply, or reports
 * that there is no server.
 */
package me.rennomex.cubed.server;

import net.minecraft.server.MinecraftServer;

import unnamed.CommandLineInterpreter;

public class CommandServerIngame extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "server" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		if (MinecraftServer.D() != null)
		{
			String out = MinecraftServer.D().h(originalInput.substring(originalInput.indexOf(" ") + 1));
			out = out.replaceAll("\u00a7c", "'" + originalInput + "' ");
			cmd.outputLine(out);
		} else
		{
			cmd.outputLine("There is no running server to interprete the command!");
		}

	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Sends the input command directly to the opened server instead.");
	}

}
