package me.rennomex.cubed;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

/**
 * //TODO
 *  Put a * next to the undo / redo commands to indicate that they make a difference
 *  Show that stack is full when pushing new pieces
 *
 */

public class CommandPushUndoState extends CommandBase {

    @Override
    public String getCommandName() {
        return "undostate";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/undostate\n" +
                "Saves the selected area, so you can get back to it using /undo";
    }

    /**
     * Saves the selection's cuboid, starting at its smaller corner, as an undo state. The world is
     * not changed. Fails when no area is selected.
     */
    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        if (!ItemBlockSelector.pointsSet(player)) {
            throw new CommandException("Please select an area first");
        }

        player.pushUndoState(ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
        int[] pos = ItemBlockSelector.getSmallerPoint(player);
        int[] end = ItemBlockSelector.getBiggerPoint(player);
        // The end printed here is the bigger corner itself, not the corner plus the lengths.
        sender.sendMessage(String.format("Saved area: %d, %d, %d to %d, %d, %d", pos[0], pos[1], pos[2], end[0], end[1], end[2]));
    }

}
