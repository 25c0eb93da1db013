/*
 * Stores the port for the next created or loaded game in static fields that other code can read.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

public class CommandServerGameport extends CommandServerBase
{
	/**
	 * Defaults to 25565; gamePortSet records that a port was given explicitly.
	 */
	public static int gamePort = 25565;
	public static boolean gamePortSet;

	public String[] getRepresentations()
	{
		return new String[]
		{ "gameport" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		// A missing or non-integer args[1] throws before either field is assigned, so both keep
		// their old values.
		gamePort = Integer.valueOf(args[1]);
		gamePortSet = true;
		cmd.outputLine("Game Port set to " + gamePort);
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Sets the port of the next created/loaded game.");
	}

}
