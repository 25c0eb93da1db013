/*
 * Deletes a save through the handler from cmd.mc.d(). It calls d() first, then e() with the text
 * after the 7-character 'delete ' prefix, so 'delete foo' passes 'foo'.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;
import unnamed.aki;

public class CommandServerDeleteWorld extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "delete" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		aki sh = cmd.mc.d();
		sh.d();
		sh.e(originalInput.substring(7));
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Deletes the input world.");
	}
}
