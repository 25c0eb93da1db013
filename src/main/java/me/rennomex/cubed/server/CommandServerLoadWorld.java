/*
 * Loads an existing save by folder name, but only when the save format's f check passes. cmd.mc.a
 * then starts it with null settings, using the same name as both folder and display name. The port
 * from cmd.mc.D().a is announced as a println command line.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;
import unnamed.aai;
import unnamed.GameType;

public class CommandServerLoadWorld extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "load", "loadworld" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		// A bare 'load' with no space passes 'load' itself as the name.
		loadWorld(cmd, originalInput.substring(originalInput.indexOf(" ") + 1));
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Loads the world with the input file name.");
	}

	public void loadWorld(CommandLineInterpreter cmd, String worldName)
	{
		if (cmd.mc.d().f(worldName))
		{
			cmd.outputLine("Loading world: " + worldName + "...");
			cmd.mc.a(worldName, worldName, (aai) null);

			String port = cmd.mc.D().a(GameType.a("creative"), true);

			cmd.receiveCommand("println World '" + worldName + "' loaded successfully. Communication port: " + port, false);
		} else
		{
			cmd.outputLine("Could not load world: " + worldName + "...");
		}

	}

}
