/*
 * Handles selection-wide block replacement and provides the helpers that the fill and clear code
 * reuses. processCommand splits its arguments at "with" or "all" into source and destination {id,
 * meta} lists, pushes an undo state for the selection, then calls replaceBlocks. replaceBlocks
 * scans the box and swaps each matching block for a random destination. getIDAndMeta turns an "id"
 * or "id:meta" argument into the pair format both lists use.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Random;

import me.rennomex.cubed.utils.CommandHelper;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.CommandBase;

public class CommandSelectionReplace extends CommandBase {

    @Override
    public String getCommandName() {
        return "replace";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/replace <blockID>:<meta> <blockID>:<meta> <blockID> [...] <with|all> <blockID> <blockID>:<meta> <blockID> [...]\n" +
                "(Undoable)Replaces all block IDs within the selected cuboid with each one random block ID from the right side\n" +
                "If entered 'all' instead of 'with', all blocks will share the same ID and metadata.";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        // Three arguments is the minimum for one source, a separator and one destination. The
        // count alone does not check their order, which the size checks below do.
        if (args.length < 3) {
            throw new CommandException("Please enter at least two block IDs");
        }
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        if (!ItemBlockSelector.pointsSet(player)) {
            throw new CommandException("Please select an area first");
        }
        ArrayList sourceIDArray = new ArrayList();
        ArrayList destIDArray = new ArrayList();
        boolean hadSeparator = false;
        boolean allSame = false;
        for (int i = 0; i < args.length; i++) {
            // Arguments before the first separator are sources and everything after it is a
            // destination. A second separator is skipped rather than switching back.
            if (args[i].equals("with")) {                 // Separator between source and destination IDs
                hadSeparator = true;
            } else if (args[i].equals("all")) {
                hadSeparator = true;
                allSame = true;
            } else {
                (hadSeparator ? destIDArray : sourceIDArray).add(getIDAndMeta(args[i]));
            }
        }

        if (sourceIDArray.size() < 1) throw new CommandException("Please enter at least one source block ID");
        if (destIDArray.size() < 1) throw new CommandException("Please enter at least one destination block ID");

        // With "all", one destination is drawn once here. Every replaced block then gets the same
        // ID and meta instead of a fresh random pick per block.
        if (allSame) {  // Reduce dst to one ID
            int[] destIDs = (int[]) destIDArray.get(sender.getCommandSenderRandom().nextInt(destIDArray.size()));
            destIDArray.clear();
            destIDArray.add(destIDs);
        }

        // The raw ArrayLists hold int[] elements, so each copy needs a cast.
        int[][] sourceIDs = new int[sourceIDArray.size()][];
        for (int i = 0; i < sourceIDArray.size(); i++) sourceIDs[i] = (int[]) sourceIDArray.get(i);
        int[][] destIDs = new int[destIDArray.size()][];
        for (int i = 0; i < destIDArray.size(); i++) destIDs[i] = (int[]) destIDArray.get(i);
        player.pushUndoState(ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
        replaceBlocks(world, sender.getCommandSenderRandom(), sourceIDs, destIDs, ItemBlockSelector.getSmallerPoint(player), ItemBlockSelector.getLengths(player));
    }

    /**
     * A null sourceBlocks matches every block, and destBlocks must be non-empty. Each axis runs
     * from startPoint up to, but not including, startPoint + lengths.
     */
    public static void replaceBlocks(World world, Random rand, int[][] sourceBlocks, int[][] destBlocks, int[] startPoint, int[] lengths) {
        //TODO Exceptions
        for (int x = startPoint[0]; x < startPoint[0] + lengths[0]; x++) {
            for (int y = startPoint[1]; y < startPoint[1] + lengths[1]; y++) {
                for (int z = startPoint[2]; z < startPoint[2] + lengths[2]; z++) {

                    int blockID = world.getBlockId(x, y, z);
                    int blockMeta = world.getBlockMetadata(x, y, z);

                    boolean isSourceBlock = sourceBlocks == null;
                    for (int i = 0; !isSourceBlock && i < sourceBlocks.length; i++) {
                        // A source meta below zero matches any metadata of that ID. For example,
                        // {1, -1} matches every ID 1 block, while {1, 2} matches only meta 2.
                        if (sourceBlocks[i][0] == blockID && (sourceBlocks[i][1] < 0 || sourceBlocks[i][1] == blockMeta)) {
                            isSourceBlock = true;
                        }
                    }
                    if (isSourceBlock) {
                        // Select a random block from the list
                        int[] block = destBlocks[rand.nextInt(destBlocks.length)];
                        world.setBlock(x, y, z, block[0], Math.max(block[1], 0), 3);    // Set to the block ID and metadata
                    }
                }
            }
        }
    }

    /**
     * Returns {id, meta}, with meta -1 when there is no colon. For "35:4", the ID comes from
     * CommandHelper applied to "35" and the meta is 4. Text after the colon that is not an integer
     * throws NumberFormatException.
     */
    public static int[] getIDAndMeta(String argument) {
        int colonIndex = argument.indexOf(":");
        if (colonIndex < 0) {  // Does not have a metadata requirement
            return new int[]{CommandHelper.getBlockIDFromArgument(argument), -1};
        } else { // Has a metadata requirement
            int id = CommandHelper.getBlockIDFromArgument(argument.substring(0, colonIndex));
            int meta = new Integer(argument.substring(colonIndex + 1));
            return new int[]{id, meta};
        }
    }

}
