/*
 * Implements the undo command, which calls loadUndoState on the player up to the requested number
 * of times and reports the remaining undo and redo counts.
 */
package me.rennomex.cubed;

import unnamed.CommandBase;
import unnamed.ICommandSender;
import unnamed.EntityPlayerMP;
import unnamed.World;

public class CommandUndo extends CommandBase{
	
	@Override
	public String getCommandName() {
		return "undo";
	}
	
	@Override
	public String getCommandUsage(ICommandSender sender) {
		return "/undo\n" +
				"Undos the last undoable command, restoring the state before it.";
	}
	
	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		EntityPlayerMP player = getCommandSenderAsPlayer(sender);
		World world = player.worldObj;
		
		int number = 1;
		
		if(args.length > 0) {
			// A non-numeric argument throws NumberFormatException from the Integer constructor.
			number = new Integer(args[0]);
		}
		
		int stateNumber = 0;
		
		// Stops at the first empty stack; stateNumber counts states actually restored, so asking 5
		// with 2 stored gives 2.
		for(int i = 0; i < number; i++) {
			if(player.undoStates.size() > 0) {
				player.loadUndoState();
				
				stateNumber++;
				
			} else {
				sender.sendMessage("Can't undo! No more undo states available. ");
				
				break;
			}
		}
		
		// The message form depends on the requested number, not on stateNumber.
		if(number == 1) {
			sender.sendMessage("Undone state (Undo: " + player.undoStates.size() + " Redo: " + player.redoStates.size() + ")");
		} else {
			sender.sendMessage("Undone " + stateNumber + " states (Undo: " + player.undoStates.size() + " Redo: " + player.redoStates.size() + ")");
		}
	}
}
