/*
 * Re-applies up to the requested number of undone states for the player. It stops early with a
 * message when the redo stack is empty, then reports the remaining undo and redo counts.
 */
package me.rennomex.cubed;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

public class CommandRedo extends CommandBase {

    @Override
    public String getCommandName() {
        return "redo";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/redo\n" +
                "Redos the undone command, restoring its state.";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        int number = 1;
        if (args.length > 0) {
            // The optional first argument sets how many states to redo. It is parsed with new
            // Integer, so non-numeric text throws NumberFormatException, and a zero or negative
            // count redoes nothing.
            number = new Integer(args[0]);
        }

        int stateNumber = 0;
        for (int i = 0; i < number; i++) {
            if (player.redoStates.size() > 0) {  // Redo state available
                player.loadRedoState();
                stateNumber++;
            } else {  // No redo state available
                sender.sendMessage("Can't redo! No more redo states available. ");
                break;
            }
        }
        // This branch tests the requested count, not stateNumber. A request of 1 on an empty stack
        // still prints "Redone state" after the failure message.
        if (number == 1) {
            sender.sendMessage("Redone state (Undo: " + player.undoStates.size() + " Redo: " + player.redoStates.size());
        } else {
            sender.sendMessage("Redone " + stateNumber + " states (Undo: " + player.undoStates.size() + " Redo: " + player.redoStates.size() + ")");
        }
    }
}
