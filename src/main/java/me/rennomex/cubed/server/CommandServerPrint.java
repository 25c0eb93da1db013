/*
 * Echoes the input back to the command line without the command word.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

public class CommandServerPrint extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "print", "println" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		// The fixed offsets skip 'println ' (8 characters) or 'print ' (6), so 'print hi' outputs
		// 'hi' without a line break.
		if (args[0].equalsIgnoreCase("println"))
		{
			cmd.outputLine(originalInput.substring(8));
		} else
		{
			cmd.outputString(originalInput.substring(6));
		}
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Prints the input to the command line; println prints it as a line.");
	}

}
