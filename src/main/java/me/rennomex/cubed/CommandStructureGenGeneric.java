/*
 * Handles the "generic" command, which places a structure using only x and z. x and z come from
 * two arguments or from the hovered block. The command reads a properties file from
 * "/cubed/structures/" on the classpath and builds a GenericStructure from it. That object names
 * the strc file, which is loaded only for its size, and chooses the height y from the world and
 * the sender's random source. An undo region is pushed at (x, y, z) and WorldGenGenericStructures
 * performs the placement.
 */
package me.rennomex.cubed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import me.rennomex.cubed.gen.GenericStructure;
import me.rennomex.cubed.gen.StructureFile;
import me.rennomex.cubed.gen.StructureLoader;
import me.rennomex.cubed.gen.WorldGenGenericStructures;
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

public class CommandStructureGenGeneric extends CommandBase {
	
	@Override
	public String getCommandName() {
		return "generic";
	}
	
	@Override
	public String getCommandUsage(ICommandSender sender) {
		return "/generic <fileName> OR /gen <fileName> <x> <z>\n" +
					"(Undoable)Generates a structure from the structure folder inside the jar. The first usage type generates from the hovered point on."; 
	}
	
	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		if(args.length < 1)
			throw new CommandException("Please enter the name of the strc file");
		
		int x = 0, z = 0;
		MovingObjectPosition mop = sender instanceof EntityPlayer ? ((EntityPlayer) sender).rayTrace(5.0D, 1.0F) : null;
		
		// Three arguments mean name, x and z; y is never taken from the user here because the
		// structure decides it.
		if(args.length == 3) {
			x = CommandHelper.getCoordinateFromArgument(args[1], sender, 0);
			z = CommandHelper.getCoordinateFromArgument(args[2], sender, 2);
		
		} else if(args.length == 1 && sender instanceof EntityPlayer && mop != null && mop.typeOfHit == EnumMovingObjectType.TILE) {
			x = mop.blockX;
			z = mop.blockZ;
			
		} else
			throw new CommandException("Incorrect parameters!   /gen <name> [x] [y] [z]");
		
		// Stays null when the classpath resource is missing, which the final else turns into the
		// same not-found error that a read failure gives.
		Properties structureProperties = null;
		
		try {
			InputStream stream = this.getClass().getResourceAsStream("/cubed/structures/" + args[0]);
			if(stream != null) {
				structureProperties = new Properties();
				structureProperties.load(stream);	
			}
		} catch(IOException e) {
			throw new StructureNotFoundException("Structure file could not be found: " + args[0]);
		}
		
		if(structureProperties != null) {
			EntityPlayerMP player = getCommandSenderAsPlayer(sender);
			World world = player.worldObj;
			
			GenericStructure structure = new GenericStructure(structureProperties);
			// The strc file is named by the properties' fileName, not by args[0], and this copy is
			// used only for the undo size, since generateWithStructure receives the
			// GenericStructure instead.
			StructureFile strc = StructureLoader.getCopyOfStrcFile(structure.fileName);
			if(strc == null)
				throw new StructureNotFoundException("Structure file could not be found: " + structure.fileName);
			
			// The height depends on the world at (x, z) and on the sender's random source, so the
			// undo box starts at whatever y is chosen here.
			int y = structure.getGenHeight(world, sender.getCommandSenderRandom(), x, z);
			
			WorldGenGenericStructures genStructures = new WorldGenGenericStructures();
			
			player.pushUndoState(new int[] {x, y, z}, new int[] {strc.width, strc.height, strc.length});
			
			genStructures.generateWithStructure(structure, world, sender.getCommandSenderRandom(), x, y, z);
			// The message reports args[0], the properties file name, rather than the strc name.
			sender.sendMessage(String.format("Generated strc %s: %d, %d, %d", args[0], x, y, z));
			
		} else
			throw new StructureNotFoundException("Structure file could not be found: " + args[0]);
	}
}
