/*
 * Parses 'newworld <key> <value>' and stores the pair through
 * CommandServerCreateWorld.setNewWorldValue for the next world creation.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

public class CommandServerSetNewWorldValue extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "newworld" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		String key = args[1];
		// The value is everything after the key, spaces included. In 'newworld seed 42', the key
		// ends at offset 4 of the text after 'newworld ', so 4 + 9 + 1 = 14, where '42' starts.
		String value = originalInput.substring(originalInput.substring(9).indexOf(" ") + 9 + 1);
		CommandServerCreateWorld.setNewWorldValue(key, value);
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Sets a new world variable. They will be used when the next world is created. Available variables: ");
		cmd.outputLine("(Boolean)seed, (String)gamemode, (Boolean)generatestructures, (Boolean)ishardcore, (Integer)worldtype, (String)worldgeneratorinfo, (Boolean)bonusitems, (Boolean)commandsallowed");
	}

}
