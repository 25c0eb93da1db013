/*
 * Handles the "dimension" command. The first argument is parsed as an ID and passed to
 * player.switchDimension. IDs -1, 0 and 1 pass the ownership check, as do IDs owned by
 * AdditionalDimensionManager; any other ID throws a CommandException.
 */
package me.rennomex.cubed;

import unnamed.CommandBase;
import unnamed.CubedOther;
import unnamed.EntityPlayer;
import unnamed.ICommandSender;
import unnamed.CommandException;

public class CommandDimensionSwitch extends CommandBase
{
    public CommandDimensionSwitch()
    {
    }

    public String c()
    {
        return "dimension";
    }

    public void b(ICommandSender sender, String[] args)
    {
    	EntityPlayer player = c(sender);
        // Integer.valueOf throws NumberFormatException when the argument is not an integer.
        int dimension = Integer.valueOf(args[0]);
        if (args[0].isEmpty()) {
        	return;
        }
        
        // With the cow feature off, the ID registered as "Cow Dimension" is dropped silently,
        // without a message or exception.
        if (dimension == AdditionalDimensionManager.getDimensionID("Cow Dimension") && !CubedOther.cowFeatureEnabled)
        	return;
        
        if (!AdditionalDimensionManager.ownsDimension(dimension) && dimension != -1 && dimension != 0 && dimension != 1) {
        	throw new CommandException("Error: Unknown dimension");
        }
        player.switchDimension(dimension);

        return;
    }

}
