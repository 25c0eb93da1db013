/*
 * Overwrites every block in the player's selection with blocks picked at random, per position,
 * from the given ID[:meta] list. An undo state for the same box is recorded first.
 */
package me.rennomex.cubed;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

public class CommandSelectionFill extends CommandBase {

    @Override
    public String getCommandName() {
        return "fill";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/fill <blockID>:<meta> <blockID> <blockID> [...]\n" +
                "(Undoable)Replaces all blocks within the selected cuboid with each one random block ID input";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            throw new CommandException("Please enter at least one block ID");
        }
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        if (!ItemBlockSelector.pointsSet(player)) {
            throw new CommandException("Please select an area first");
        }
        // Each argument becomes an {id, meta} pair, where meta -1 means no meta was given. All
        // arguments are parsed before the undo push, so a malformed one aborts with the undo stack
        // untouched.
        int[][] destBlocks = new int[args.length][];
        for (int i = 0; i < args.length; i++) {
            destBlocks[i] = CommandSelectionReplace.getIDAndMeta(args[i]);
        }
        player.pushUndoState(ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
        // A null source list makes replaceBlocks treat every block as a match, which turns the
        // replace routine into a plain fill.
        CommandSelectionReplace.replaceBlocks(world, sender.getCommandSenderRandom(), null, destBlocks, ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
    }
}
