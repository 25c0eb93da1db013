/*
 * Handles the "gen" command. It picks a start corner either from three coordinate arguments or,
 * when only a name is given, from the block the player is looking at. It then loads the named
 * structure through the loader and records an undo region of the structure's width, height and
 * length at that corner. Finally it generates the structure there and reports the name and
 * position back to the sender.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;
import me.rennomex.cubed.gen.StructureLoader;
import me.rennomex.cubed.utils.CommandHelper;

import unnamed.CommandBase;
import unnamed.CommandException;
import unnamed.EnumMovingObjectType;
import unnamed.ICommandSender;
import unnamed.MovingObjectPosition;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.StructureNotFoundException;
import unnamed.World;

public class CommandStructureGen extends CommandBase {
	
	@Override
	public String getCommandName() {
		return "gen";
	}
	
	@Override
	public String getCommandUsage(ICommandSender sender) {
		return "/gen <fileName> OR /gen <fileName> <x> <y> <z>\n" +
					"(Undoable)Generates a structure from the structure folder inside the jar. The first usage type generates from the hovered point on."; 
	}
	
	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		if(args.length < 1)
			throw new CommandException("Please enter the name of the strc file");
		
		int[] startPosition = null;
		// The ray trace runs for every player sender, even when coordinates are typed, but its
		// result is read only by the single-argument branch, which also requires the hit to be a
		// block (TILE) rather than an entity or a miss.
		MovingObjectPosition mop = sender instanceof EntityPlayer ? ((EntityPlayer) sender).rayTrace(5.0D, 1.0F) : null;
		
		// Exactly four arguments take the corner from args 1 to 3 and exactly one uses the hovered
		// block; any other count, such as "/gen house 10 64", falls through to the error.
		if(args.length == 4)
			startPosition = CommandHelper.getCoordinatesFromArguments(new String[] {args[1], args[2], args[3]}, sender);
		
		else if(args.length == 1 && sender instanceof EntityPlayer && mop != null && mop.typeOfHit == EnumMovingObjectType.TILE)
			startPosition = new int[] {mop.blockX, mop.blockY, mop.blockZ};
		
		else
			throw new CommandException("Incorrect parameters!   /gen <name> [x] [y] [z]");
		
		StructureFile strc = null;	
		strc = StructureLoader.getCopyOfStrcFile(args[0]);
		
		// A null lookup is reported here as StructureNotFoundException, before anything is
		// recorded for undo or generated.
		if(strc == null)
			throw new StructureNotFoundException("Structure file could not be found: " + args[0]);
				
		EntityPlayerMP player = getCommandSenderAsPlayer(sender);
		World world = player.worldObj;
		
		// The undo region is pushed before generate runs, so it is recorded ahead of any block
		// changes.
		player.pushUndoState(startPosition, new int[] {strc.width, strc.height, strc.length});
		
		strc.generate(world, startPosition[0], startPosition[1], startPosition[2]);
		

		sender.sendMessage(String.format("Generated strc %s: %d, %d, %d", strc.name, startPosition[0], startPosition[1], startPosition[2]));
	}
}
