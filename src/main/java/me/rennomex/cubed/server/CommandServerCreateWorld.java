/*
 * Creates a world from options collected earlier: setNewWorldValue stores typed values in the
 * static nextWorldOptions table, and createWorld reads them back with defaults, builds an aai
 * settings object and hands it with a cleaned folder name to cmd.mc.a. Nothing shown here clears
 * the table, so stored options also apply to every later creation. The port returned by
 * cmd.mc.D().a is reported back as a println command line.
 */
package me.rennomex.cubed.server;

import java.util.Hashtable;
import java.util.Random;

import unnamed.CommandLineInterpreter;
import unnamed.aai;
import unnamed.GameType;
import unnamed.WorldType;
import unnamed.awo;
import unnamed.MathHelper;
import unnamed.v;

public class CommandServerCreateWorld extends CommandServerBase
{
	public static Hashtable nextWorldOptions = new Hashtable();

	public String[] getRepresentations()
	{
		return new String[]
		{ "create", "createworld" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		// With no space in the input, indexOf gives -1 and the whole input is used, so a bare
		// 'create' names the world 'create'.
		createWorld(cmd, originalInput.substring(originalInput.indexOf(" ") + 1));
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("'create <worldname>' creates a world with the selected name.");
	}

	public void createWorld(CommandLineInterpreter cmd, String name)
	{
		Random worldRandomizer = new Random();
		long seed = worldRandomizer.nextLong();
		String seedText = (String) this.getNewWorldValue("seed", null);

		// A numeric seed replaces the random one unless it is 0; any other text uses its hash, so
		// 'abc' gives 96354.
		if (!MathHelper.a(seedText))
		{
			try
			{
				long parsedSeed = Long.parseLong(seedText);

				if (parsedSeed != 0L)
				{
					seed = parsedSeed;
				}
			} catch (NumberFormatException e)
			{
				seed = seedText.hashCode();
			}
		}

		GameType gameMode = GameType.a((String) this.getNewWorldValue("gamemode", "survival"));
		// The worldtype value is used as an index into WorldType.a, defaulting to
		// NORMAL_BIOMES.f().
		aai settings = new aai(seed, gameMode, (Boolean) this.getNewWorldValue("generatestructures", Boolean.valueOf(true)), (Boolean) this.getNewWorldValue("ishardcore", Boolean.valueOf(false)), WorldType.a[((Integer) this.getNewWorldValue("worldtype", Integer.valueOf(WorldType.NORMAL_BIOMES.f()))).intValue()]);
		settings.a((String) this.getNewWorldValue("worldgeneratorinfo", ""));

		// Bonus items and allowed commands take effect only when the world is not hardcore.
		if ((Boolean) this.getNewWorldValue("bonusitems", false) && !(Boolean) this.getNewWorldValue("ishardcore", false))
		{
			settings.a();
		}

		if ((Boolean) this.getNewWorldValue("commandsallowed", false) && !(Boolean) this.getNewWorldValue("ishardcore", false))
		{
			settings.b();
		}

		cmd.mc.a(this.makeUseableFolderName(cmd, name), name.trim(), settings);

		String port = cmd.mc.D().a(GameType.a("creative"), true);

		cmd.receiveCommand("println World '" + name + "' created successfully. Communication port: " + port, false);
	}

	/**
	 * Values come back exactly as setNewWorldValue stored them, so the casts in createWorld rely
	 * on its per-key conversion.
	 */
	public static Object getNewWorldValue(String key, Object standard)
	{
		return nextWorldOptions.containsKey(key) ? nextWorldOptions.get(key) : standard;
	}

	public static void setNewWorldValue(String key, String value)
	{
		// Boolean.valueOf turns any text except 'true' (in any case) into false; Integer.valueOf
		// throws NumberFormatException on non-numeric worldtype text.
		if (key.equals("generatestructures") || key.equals("ishardcore") || key.equals("bonusitems") || key.equals("commandsallowed"))
		{
			nextWorldOptions.put(key, Boolean.valueOf(value));
		} else if (key.equals("worldtype"))
		{
			nextWorldOptions.put(key, Integer.valueOf(value));
		} else
		{
			nextWorldOptions.put(key, value);
		}
	}

	private String makeUseableFolderName(CommandLineInterpreter cmd, String folderName)
	{
		folderName = folderName.trim();
		char[] illegalChars = v.b;
		int count = illegalChars.length;

		for (int i = 0; i < count; ++i)
		{
			char illegalChar = illegalChars[i];
			folderName = folderName.replace(illegalChar, '_');
		}

		if (MathHelper.a(folderName))
		{
			folderName = "World";
		}

		folderName = awo.a(cmd.mc.d(), folderName);
		return folderName;
	}

}
