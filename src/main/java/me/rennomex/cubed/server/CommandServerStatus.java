/*
 * Reports whether the interpreter runs without a GUI. When both MinecraftServer.D() and cmd.mc.D()
 * are non-null, it also reports the server, its port and its connected player count.
 */
package me.rennomex.cubed.server;

import java.io.IOException;

import net.minecraft.server.MinecraftServer;

import unnamed.CommandLineInterpreter;

public class CommandServerStatus extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "status" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		if (CommandLineInterpreter.noGui)
		{
			cmd.outputLine("Minecraft running in no-gui mode.");
		} else
		{
			cmd.outputLine("Minecraft running in normal gui mode.");
		}

		if (MinecraftServer.D() == null || cmd.mc.D() == null)
		{
			cmd.outputLine("There is no game / server currently running.");
		} else
		{
			try
			{
				// Reading the port through cmd.mc.D().a().c() can throw IOException; the error is
				// then printed instead of the status line.
				cmd.outputLine(MinecraftServer.D() + " is running on port " + cmd.mc.D().a().c() + ". Connected player number: " + MinecraftServer.D().y());
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}

	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Outputs the current server status.");
	}

}
