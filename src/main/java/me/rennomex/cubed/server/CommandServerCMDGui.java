/*
 * Command reachable as cmdgui or opencommandgui that asks the interpreter to open its window and
 * then confirms with a line.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

public class CommandServerCMDGui extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "cmdgui", "opencommandgui" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.openGuiWindow();
		cmd.outputLine("Command line window opened!");
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Opens the command line gui.");
	}

}
