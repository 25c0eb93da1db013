/*
 * Handles the "genericimport" command. It reads a properties file from the "exported-strc" folder
 * in the Minecraft directory, but only after confirming that the requested name resolves inside
 * that folder. A GenericStructure built from the properties names a strc file, which is loaded
 * through getExternalStrcFile, and chooses the height y at the given x and z. An undo region is
 * pushed and WorldGenGenericStructures places the structure, receiving both the build info and the
 * loaded strc.
 */
package me.rennomex.cubed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import me.rennomex.cubed.gen.GenericStructure;
import me.rennomex.cubed.gen.StructureFile;
import me.rennomex.cubed.gen.StructureLoader;
import me.rennomex.cubed.gen.WorldGenGenericStructures;
import me.rennomex.cubed.utils.CommandHelper;

import net.minecraft.client.Minecraft;

import unnamed.CommandBase;
import unnamed.CommandException;
import unnamed.EnumMovingObjectType;
import unnamed.ICommandSender;
import unnamed.MovingObjectPosition;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.StructureNotFoundException;
import unnamed.World;

public class CommandStructureGenImportGeneric extends CommandBase {
	
	@Override
	public String getCommandName() {
		return "genericimport";
	}
	
	@Override
	public String getCommandUsage(ICommandSender sender) {
		return "/genericimport <fileName> OR /genericimport <fileName> <x> <y> <z>\n" +
					"(Undoable)Generates a structure from the structures folder outside the jar. The first usage type generates from the hovered point on."; 
	}
	
	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		if(args.length < 1)
			throw new CommandException("Please enter the name of the strc file");
		
		int x = 0, z = 0;
		MovingObjectPosition mop = sender instanceof EntityPlayer ? ((EntityPlayer) sender).rayTrace(5.0D, 1.0F) : null;
		
		// Four arguments are required, but x is read from args[1] and z from args[3]; args[2] is
		// accepted without being read, because y is chosen by the structure.
		if(args.length == 4) {
			x = CommandHelper.getCoordinateFromArgument(args[1], sender, 0);
			z = CommandHelper.getCoordinateFromArgument(args[3], sender, 2);
		
		} else if(args.length == 1 && sender instanceof EntityPlayer && mop != null && mop.typeOfHit == EnumMovingObjectType.TILE) {
			x = mop.blockX;
			z = mop.blockZ;
			
		} else
			throw new CommandException("Incorrect parameters!   /gen <name> [x] [y] [z]");
		
		File folder = new File(Minecraft.getMinecraftDir(), "/exported-strc/");
		File struct = new File(Minecraft.getMinecraftDir() + "/exported-strc", args[0]);
		
		// Both a path that resolves outside the folder and a file that doesn't exist produce the
		// same not-found error.
		if(!isInsideFolder(folder, struct) || !struct.exists())
			throw new StructureNotFoundException("Structure file could not be found: " + args[0]);
		
		Properties structureProperties = new Properties();
		
		try {
			structureProperties.load(new FileInputStream(struct));
		} catch(IOException e) {
			throw new StructureNotFoundException("Structure file could not be found: " + args[0]);
		}
		
		EntityPlayerMP player = getCommandSenderAsPlayer(sender);
		World world = player.worldObj;
		
		GenericStructure structure = new GenericStructure(structureProperties);
		// The strc is looked up by the fileName stored in the properties, so the build info and
		// its structure are expected to sit side by side.
		StructureFile strc = StructureLoader.getExternalStrcFile(structure.fileName);
		
		if(strc == null) {
			throw new StructureNotFoundException("Structure file from the build info could not be found in the same folder: " + structure.fileName);
		
		} else {
			int y = structure.getGenHeight(world, sender.getCommandSenderRandom(), x, z);
			
			WorldGenGenericStructures genStructures = new WorldGenGenericStructures();
			
			player.pushUndoState(new int[] {x, y, z}, new int[] {strc.width, strc.height, strc.length});
			
			// Unlike "generic", the loaded strc is passed in as well, so the external file is what
			// gets placed.
			genStructures.generateWithStructure(structure, strc, world, sender.getCommandSenderRandom(), x, y, z);
			sender.sendMessage(String.format("Generated strc %s: %d, %d, %d", args[0], x, y, z));
		}
	}
	
	/**
	 * Compares canonical paths, so "..", "." and symlinks are resolved first; with folder
	 * "/mc/exported-strc", the name "../options.txt" becomes "/mc/options.txt", fails the prefix
	 * test and returns false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			// The trailing separator keeps a sibling such as "/mc/exported-strc2/x" from passing
			// as a prefix match.
			String base = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch(IOException e) {
			// A path that cannot be resolved counts as outside, so the command reports the file as
			// not found.
			return false;
		}
	}
}
