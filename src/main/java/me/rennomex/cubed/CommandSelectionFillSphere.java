/*
 * Fills an ellipsoid inscribed in the player's selection with randomly chosen blocks.
 * processCommand parses the ID[:meta] arguments, pushes an undo state for the selection box and
 * then calls fillSphere. fillSphere scans every position in the box and writes only those that
 * fall inside the ellipsoid.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

public class CommandSelectionFillSphere extends CommandBase {

    @Override
    public String getCommandName() {
        return "fillsphere";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/fillsphere <blockID> <blockID>:<meta> <blockID> [...]\n" +
                "(Undoable)Fills the selection with a perfect sphere made up of random block IDs from the input";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            throw new CommandException("Please enter at least one block ID");
        }
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        if (!ItemBlockSelector.pointsSet(player)) {
            throw new CommandException("Please select an area first");
        }
        int[][] destIDs = new int[args.length][];
        for (int i = 0; i < args.length; i++) {
            destIDs[i] = CommandSelectionReplace.getIDAndMeta(args[i]);
        }
        player.pushUndoState(ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
        fillSphere(world, sender.getCommandSenderRandom(), destIDs, ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
    }

    /**
     * startPoint is the minimum corner and lengths the size on each axis. destBlocks must be
     * non-empty or nextInt throws. Positions outside the ellipsoid keep their current blocks.
     */
    public static void fillSphere(World world, Random rand, int[][] destBlocks, int[] startPoint, int[] lengths) {
        //TODO Exceptions
        float centerX = startPoint[0] + lengths[0] * 0.5F - 0.5F;
        float centerY = startPoint[1] + lengths[1] * 0.5F - 0.5F;
        float centerZ = startPoint[2] + lengths[2] * 0.5F - 0.5F;

        // These are the squared semi-axes, (length / 2)^2, so length 5 gives 6.25. The integer
        // product is formed before the float factor is applied.
        float lXSquared = lengths[0] * lengths[0] * 0.25F;
        float lYSquared = lengths[1] * lengths[1] * 0.25F;
        float lZSquared = lengths[2] * lengths[2] * 0.25F;
        for (int x = startPoint[0]; x < startPoint[0] + lengths[0]; x++) {
            for (int y = startPoint[1]; y < startPoint[1] + lengths[1]; y++) {
                for (int z = startPoint[2]; z < startPoint[2] + lengths[2]; z++) {

                    // Only generate if the block is in the sphere
                    float sphereX = (float) x - centerX;
                    float sphereY = (float) y - centerY;
                    float sphereZ = (float) z - centerZ;
                    // In a 5×5×5 box, the end block on one axis through the center has offset 2,
                    // giving 4 / 6.25 = 0.64 < 1, so it is filled. A corner block with offset 2 on
                    // all three axes gives 1.92 and is left alone.
                    if ((sphereX * sphereX / lXSquared + sphereY * sphereY / lYSquared + sphereZ * sphereZ / lZSquared) < 1.0F) {
                        // Select a random block from the list
                        int[] block = destBlocks[rand.nextInt(destBlocks.length)];
                        // A negative meta, the -1 from an ID without ':', is written as 0.
                        world.setBlock(x, y, z, block[0], Math.max(block[1], 0), 3);    // Set to the block ID and metadata
                    }
                }
            }
        }
    }

}
