/*
 * Prints the names of all saves returned by the save format's b method, sorted, on one line.
 */
package me.rennomex.cubed.server;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.CommandLineInterpreter;
import unnamed.akg;
import unnamed.aki;
import unnamed.akj;

public class CommandServerListWorlds extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "worldlist" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		aki saveFormat = cmd.mc.d();

		List saveList = null;

		try
		{
			// If b throws akg, the error is printed and saveList stays null.
			saveList = saveFormat.b();
		} catch (akg e)
		{
			e.printStackTrace();
		}

		// Sorting uses the elements' natural order, so the akj entries must be Comparable.
		Collections.sort(saveList);
		String worldList = "";
		Iterator iterator = saveList.iterator();
		while (iterator.hasNext())
		{
			akj save = (akj) iterator.next();
			// Every name is followed by ', ', the last one included.
			worldList += save.a() + ", ";
		}

		cmd.outputLine("Available worlds: " + worldList);
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Lists all available worlds.");
	}

}
