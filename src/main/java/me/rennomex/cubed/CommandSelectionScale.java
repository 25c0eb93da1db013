/*
 * Resizes the selected blocks by per-axis multipliers, sampling the nearest lower source block.
 * processCommand snapshots the selection and computes floor-rounded new sizes. It pushes an undo
 * state covering the larger of the old and new size and clears the original box to air.
 * generateScaled then writes the resized copy from the same minimum corner.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.MathHelper;
import unnamed.CommandBase;

public class CommandSelectionScale extends CommandBase {

    @Override
    public String getCommandName() {
        return "scale";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/scale <multiplier> OR /scale <multiplier x> <multiplier y> <multiplier z>\n" +
                "(Undoable) Scales the structure by the given multiplier. ";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        if (!ItemBlockSelector.pointsSet(player)) {
            throw new CommandException("Please select an area first");
        }

        float scaleX, scaleY, scaleZ;
        // One argument scales all axes, and two set X and Y with Z following X. args[0] is read
        // without a length check, so no arguments throws ArrayIndexOutOfBoundsException, and
        // non-numeric text throws NumberFormatException.
        scaleX = new Float(args[0]);
        scaleY = args.length > 1 ? new Float(args[1]) : scaleX;
        scaleZ = args.length > 2 ? new Float(args[2]) : scaleX;

        StructureFile file = CommandStructureExporter.getStructureFile(world, "Selected Area", ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));

        int[] startPoint = ItemBlockSelector.getSmallerPoint(player);
        int[] endPoint = ItemBlockSelector.getBiggerPoint(player);
        int width, height, length;
        // New sizes are floored: a width of 5 scaled by 1.5 gives 7.5, which becomes 7. A
        // multiplier that floors a size to 0 gives an empty axis, so nothing is generated.
        width = MathHelper.floor_double((double) (file.width * scaleX));
        height = MathHelper.floor_double((double) (file.height * scaleY));
        length = MathHelper.floor_double((double) (file.length * scaleZ));
        int[] originalLengths = ItemBlockSelector.getLengths(player);

        int[] modifiedLengths = new int[3];
        // The undo box spans both the old and new size. Shrinking still records the cleared area,
        // and growing records the newly overwritten one.
        modifiedLengths[0] = Math.max(width, originalLengths[0]);
        modifiedLengths[1] = Math.max(height, originalLengths[1]);
        modifiedLengths[2] = Math.max(length, originalLengths[2]);

        player.pushUndoState(startPoint, modifiedLengths);  // push current

        // Replace current blocks with air
        CommandSelectionReplace.replaceBlocks(world, sender.getCommandSenderRandom(), null, new int[][]{{0, 0}}, startPoint, new int[]{file.width, file.height, file.length});

        // generateScaled receives the floored sizes, not the typed multipliers, and derives its
        // own factors from them.
        generateScaled(world, file, startPoint, new int[]{width, height, length});

        // The printed corners are the selection's, so they do not show the new size.
        sender.sendMessage(String.format("Scaled area: %d, %d, %d to %d, %d, %d",
                startPoint[0], startPoint[1], startPoint[2],
                endPoint[0], endPoint[1], endPoint[2]));
    }

    /**
     * Each destination cell copies source cell floor(index / factor), where factor = new length /
     * old length. For width 4 scaled to 8, factor 2 maps x = 5 to 2. For 5 shrunk to 2, factor 0.4
     * maps x = 1 to 2, so some source cells are skipped.
     */
    public static void generateScaled(World world, StructureFile file, int[] startPoint, int[] newLengths) {
        float scaleX = (float) newLengths[0] / (float) file.width;
        float scaleY = (float) newLengths[1] / (float) file.height;
        float scaleZ = (float) newLengths[2] / (float) file.length;

        for (int x = 0; x < newLengths[0]; x++) {
            for (int y = 0; y < newLengths[1]; y++) {
                for (int z = 0; z < newLengths[2]; z++) {
                    int originalX, originalY, originalZ;
                    // Since x is below newLengths[0], x / scaleX equals x * file.width /
                    // newLengths[0] in exact arithmetic, which is below file.width. This keeps the
                    // index inside the snapshot.
                    originalX = MathHelper.floor_double((double) (x / scaleX));
                    originalY = MathHelper.floor_double((double) (y / scaleY));
                    originalZ = MathHelper.floor_double((double) (z / scaleZ));

                    int originalBlockIndex;
                    int originalBlockID;
                    int originalBlockMeta;
                    originalBlockIndex = file.getPosition(originalX, originalY, originalZ);
                    originalBlockID = file.blocks[originalBlockIndex];
                    originalBlockMeta = file.meta[originalBlockIndex];
                    // The source meta is written as stored, with no clamping.
                    world.setBlock(startPoint[0] + x, startPoint[1] + y, startPoint[2] + z, originalBlockID, originalBlockMeta, 3);
                }
            }
        }
    }

}
