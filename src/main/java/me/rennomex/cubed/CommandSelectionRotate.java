/*
 * Rotates the selected blocks in place from the selection's minimum corner. It snapshots the
 * selection into a StructureFile and builds a rotated copy. It then pushes an undo state large
 * enough for both footprints, clears the original box to air and generates the rotated copy from
 * the same corner.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

public class CommandSelectionRotate extends CommandBase {

    @Override
    public String getCommandName() {
        return "rotate";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/rotate <1|2|3> OR /rotate <90|180|270>\n" +
                "(Undoable) Rotates the structure around the specified degrees / sides. ";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            throw new CommandException("Please enter a rotation degree");
        }
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        if (!ItemBlockSelector.pointsSet(player)) {
            throw new CommandException("Please select an area first");
        }

        int[] startPoint = ItemBlockSelector.getSmallerPoint(player);
        int[] lengths = ItemBlockSelector.getLengths(player);

        int rotation = new Integer(args[0]);
        // Values above 20 or below -20 are taken as degrees and rounded to quarter turns. For
        // example, 90 gives 135 / 90 = 1, 270 gives 3, and -90 gives (90 + 45) / 90 = 1. Smaller
        // values are passed on unchanged as the rotation value.
        if (rotation > 20) { // In Degress
            rotation = (rotation + 45) / 90;
        }
        if (rotation < -20) {
            rotation = (-rotation + 45) / 90;
        }
        StructureFile file = CommandStructureExporter.getStructureFile(world, "Selected Area", startPoint, lengths);
        StructureFile rotatedFile = new StructureFile(file, rotation);
        // Each axis takes the larger of the old and rotated size. For example, if the rotated copy
        // is 5 wide where the selection was 2, the undo box is 5 wide.
        player.pushUndoState(startPoint, new int[]{Math.max(lengths[0], rotatedFile.width), Math.max(lengths[1], rotatedFile.height), Math.max(lengths[2], rotatedFile.length)});  // push current

        // Replace with air
        CommandSelectionReplace.replaceBlocks(world, sender.getCommandSenderRandom(), null, new int[][]{{0, 0}}, startPoint, new int[]{file.width, file.height, file.length});
        // The clear runs before generate, so positions the rotated copy does not cover are left as
        // air.
        rotatedFile.generate(world, startPoint[0], startPoint[1], startPoint[2]);

        // The message reports the original selection's extent, not the rotated copy's.
        sender.sendMessage(String.format("Rotated area: %d, %d, %d to %d, %d, %d",
                startPoint[0], startPoint[1], startPoint[2],
                startPoint[0] + lengths[0], startPoint[1] + lengths[1], startPoint[2] + lengths[2]));
    }

}
