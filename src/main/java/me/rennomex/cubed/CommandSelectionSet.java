/*
 * Sets or clears the player's two selection corners from command arguments, then sends both
 * corners to the client.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.utils.CommandHelper;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

/**
 * Sends the clients' item selection
 *
 */

public class CommandSelectionSet extends CommandBase {

    @Override
    public String getCommandName() {
        return "select";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/select <x1> <y1> <z1> <x2> <y2> <z2> OR /select none";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        // A single "none" writes {0, -1, 0} to both corners. Any other input must be exactly six
        // coordinates.
        if (args.length == 1 && args[0].equals("none")) {
            player.selectedPos1 = new int[]{0, -1, 0};
            player.selectedPos2 = new int[]{0, -1, 0};
            ItemBlockSelector.sendSelectionToClient(true, player);
            ItemBlockSelector.sendSelectionToClient(false, player);
        } else {
            if (args.length != 6) {
                throw new CommandException("Please enter both coordinates");
            }
            // Each corner is built from its own three arguments, resolved by CommandHelper against
            // the sender. Both branches send both corners, true then false, so the client receives
            // each one.
            player.selectedPos1 = CommandHelper.getCoordinatesFromArguments(new String[]{args[0], args[1], args[2]}, sender);
            player.selectedPos2 = CommandHelper.getCoordinatesFromArguments(new String[]{args[3], args[4], args[5]}, sender);
            ItemBlockSelector.sendSelectionToClient(true, player);
            ItemBlockSelector.sendSelectionToClient(false, player);
        }
    }

}
