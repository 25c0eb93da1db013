/*
 * Prints a notice and then ends the whole JVM with status 0, without closing any world first.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

public class CommandServerQuit extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "quit" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Quitting from command line");
		System.exit(0);
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Completely exits the server. Do not use this before closing opened worlds...!");
	}

}
