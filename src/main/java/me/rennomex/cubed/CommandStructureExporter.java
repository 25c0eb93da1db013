/*
 * Implements the export command, which copies the box between the player's two selected points
 * into a StructureFile and saves it under the given name. processCommand checks for a name and a
 * selection, passes the smaller corner and box lengths to getStructureFile, then calls saveStruct.
 * getStructureFile fills flat block and metadata arrays in one pass and collects tile entities as
 * NBT in a second.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.CommandBase;
import unnamed.CommandException;
import unnamed.ICommandSender;
import unnamed.NBTTagCompound;
import unnamed.EntityPlayerMP;
import unnamed.TileEntity;
import unnamed.World;

public class CommandStructureExporter extends CommandBase {
	
	@Override
	public String getCommandName() {
		return "export";
	}
	
	@Override
	public String getCommandUsage(ICommandSender sender) {
		return "//export <name>";
	}
	
	@Override
	public int getRequiredPermissionLevel() {
		return 2;
	}
	
	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		if (args.length >= 1) {
			EntityPlayerMP player = getCommandSenderAsPlayer(sender);
			World world = player.worldObj;
			
			if (ItemBlockSelector.pointsSet(player)) {
				StructureFile file = getStructureFile(world, args[0],
								ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
				
				if (file != null) {
					file.saveStruct(args[0]);
				}
				
				sender.sendMessage("Structure file saved as '" + args[0] + "'");
				
			} else {
				throw new CommandException("Please select an area first");
			}
			
		} else {
			throw new CommandException(getCommandUsage(sender));
		}
	}
	
	/**
	 * lengths holds the box size as x, y, z; startPoint is the minimum corner in world
	 * coordinates.
	 */
	public static StructureFile getStructureFile(World world, String name, int[] startPoint, int[] lengths) {
		StructureFile struct = new StructureFile();
		
		int[] blocks = new int[lengths[0]*lengths[2]*lengths[1]];
		byte[] meta = new byte[lengths[0]*lengths[2]*lengths[1]];
		
		for(int x = 0; x < lengths[0]; x++)
			for(int y = 0; y < lengths[1]; y++)
				for(int z = 0; z < lengths[2]; z++) {
					// Layout is y-major, then z, then x; for lengths {4, 3, 5}, block (x 1, y 2, z
					// 3) lands at 2*4*5 + 3*4 + 1 = 53 of 60.
					int index = (y * lengths[0] * lengths[2] + z * lengths[0] + x);
					
					blocks[index] = world.getBlockId(startPoint[0]+x, startPoint[1]+y, startPoint[2]+z);
					// Metadata is narrowed to a byte.
					meta[index] = (byte) world.getBlockMetadata(startPoint[0]+x, startPoint[1]+y, startPoint[2]+z);
				}
		
		// Tile entities are scanned in world coordinates but recorded relative to startPoint, with
		// their block metadata beside the written NBT.
		for(int x = startPoint[0]; x < startPoint[0]+lengths[0]; x++) {
			for(int y = startPoint[1]; y < startPoint[1]+lengths[1]; y++) {
				for(int z = startPoint[2]; z < startPoint[2]+lengths[2]; z++){
					TileEntity tileEntity;
					if((tileEntity = world.getBlockTileEntity(x, y, z)) != null) {
						NBTTagCompound tagCompound = new NBTTagCompound("tileentity");
						NBTTagCompound dataCompound = new NBTTagCompound("tileentitydata");
						tagCompound.setInteger("x", x - startPoint[0]);
						tagCompound.setInteger("y", y - startPoint[1]);
						tagCompound.setInteger("z", z - startPoint[2]);
						tagCompound.setInteger("metadata", world.getBlockMetadata(x, y, z));
						tileEntity.writeToNBT(dataCompound);
						tagCompound.setTag("tileentitydata", dataCompound);
						struct.tileEntityData.appendTag(tagCompound);
					}
				}
			}
		}
		struct.blocks = blocks;
		struct.meta = meta;
		struct.name = name;
		// Sizes are narrowed to short; width is x, length is z and height is y.
		struct.width = (short) lengths[0];
		struct.length = (short) lengths[2];
		struct.height = (short) lengths[1];
		
		return struct;
	}
	
}
