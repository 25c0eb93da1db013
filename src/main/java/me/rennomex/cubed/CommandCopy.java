/*
 * Handles the "copy" command. Both selection points must be set on ItemBlockSelector. The smaller
 * point and the lengths are passed to CommandStructureExporter.getStructureFile under the name
 * "Copied Area". The result replaces player.copiedArea, and the corners are reported. Without a
 * selection a CommandException is thrown and copiedArea is left as it was.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.CommandBase;
import unnamed.EntityPlayerMP;
import unnamed.ICommandSender;
import unnamed.World;
import unnamed.CommandException;

public class CommandCopy extends CommandBase
{
    public CommandCopy()
    {}

    public String c()
    {
        return "copy";
    }

    public String a(ICommandSender par1iCommandSender)
    {
        return "/copy\nCopies the selected blocks.";
    }

    public void b(ICommandSender sender, String[] args)
    {
        EntityPlayerMP player = c(sender);
    	World world = player.worldObj;

		if (!ItemBlockSelector.pointsSet(player)) {
			throw new CommandException("Please select an area first");
		} else {
			// The structure starts at the smaller point and spans the lengths, so corner order
			// does not depend on which point was set first.
			StructureFile file = CommandStructureExporter.getStructureFile(world, "Copied Area", ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
			player.copiedArea = file;
	    	int[] startPoint = ItemBlockSelector.getSmallerPoint(player);
	    	int[] endPoint = ItemBlockSelector.getBiggerPoint(player);
			// Reports x, y and z of the points from getSmallerPoint, then of the points from
			// getBiggerPoint.
			sender.sendMessage(String.format("Copied area: %d, %d, %d to %d, %d, %d", startPoint[0], startPoint[1], startPoint[2], endPoint[0], endPoint[1], endPoint[2]));
		}
    }
}
