/*
 * Without arguments, lists every registered command with its aliases. With arguments, it looks the
 * first one up in CommandLineInterpreter.commands and delegates to that command's outputHelp.
 */
package me.rennomex.cubed.server;

import unnamed.CommandLineInterpreter;

public class CommandServerHelp extends CommandServerBase
{

	public String[] getRepresentations()
	{
		return new String[]
		{ "help", "serverhelp" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		if (args.length == 1)
		{
			String commandList = "";
			for (int i = 0; i < CommandLineInterpreter.commandList.size(); i++)
			{
				String[] reps = ((CommandServerBase) CommandLineInterpreter.commandList.get(i)).getRepresentations();
				// Aliases are joined with '/' and each command ends with ', ', so this command
				// shows as 'help/serverhelp, '.
				commandList += reps[0];

				for (int n = 1; n < reps.length; n++)
				{
					commandList += "/" + reps[n];
				}

				commandList += ", ";
			}

			cmd.outputLine("Enter help <command> to learn more about that command. Available commands: ");
			cmd.outputLine(commandList);

		} else
		{
			// The target sees the input and arguments with the leading word dropped, as if typed
			// directly: 'help create foo' gives 'create foo' and {create, foo}.
			String helpCommand = originalInput.substring(originalInput.indexOf(" ") + 1);
			String[] helpCommandArgs = new String[args.length - 1];
			for (int i = 0; i < helpCommandArgs.length; i++)
			{
				helpCommandArgs[i] = args[i + 1];
			}

			if (CommandLineInterpreter.commands.containsKey(helpCommandArgs[0]))
			{
				((CommandServerBase) CommandLineInterpreter.commands.get(helpCommandArgs[0])).outputHelp(cmd, helpCommand, helpCommandArgs);
			} else
			{
				cmd.outputLine("Error: '" + helpCommandArgs[0] + "' is not a valid server command! (Use /help to get help about MC commands)");
			}
		}
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Lists all commands. help <command> Outputs help about that command.");
	}

}
