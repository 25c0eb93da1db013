package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

/**
 * A Minecraft server command, made available through the cmd interface.
 */
public abstract class CommandServerBase
{

	/**
	 * Names the command answers to; help lists the first one and joins the rest with "/".
	 */
	public abstract String[] getRepresentations();

	public abstract void run(CommandLineInterpreter cmd, String originalInput, String[] args);

	public abstract void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args);

	/**
	 * Per-update hook with a no-op default, for commands that work over time.
	 */
	public void update(CommandLineInterpreter cmd, boolean ingame)
	{
	}

}
