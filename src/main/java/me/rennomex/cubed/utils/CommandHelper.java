package me.rennomex.cubed.utils;

import unnamed.Block;
import unnamed.ChunkCoordinates;
import unnamed.CommandException;
import unnamed.ICommandSender;
import unnamed.Item;

public class CommandHelper {
    /**
     * Takes a string either represented as a block's id or its name, and returns the block's id.
     */
    public static int getBlockIDFromArgument(String argument) {
        boolean success = true;
        int blockID = -1;
        try {
            // A numeric argument is returned unchecked, even if no block has that ID. For example,
            // "9999" gives 9999.
            blockID = new Integer(argument).intValue();
        } catch (NumberFormatException ex) {
            success = false;
        }
        if (!success) {
            Block block;
            // The loop stops at the first exact name match, so the lowest ID wins when names
            // repeat.
            for (int i = 0; i < Block.blocks.length && !success; i++) {
                block = Block.blocks[i];
                if (block != null && block.getUnlocalizedName().equals(argument)) {
                    blockID = block.blockID;
                    success = true;
                }
            }
        }
        if (!success) {
            // Reached only when the argument is neither an integer nor a known block name.
            throw new CommandException("commands.generic.num.invalid", argument);
        }
        return blockID;
    }

    /**
     * Takes a string either represented as an item's id or its name, and returns the item's id.
     */
    public static int getItemIDFromArgument(String argument) {
        boolean success = true;
        int itemID = -1;
        try {
            itemID = new Integer(argument).intValue();
        } catch (NumberFormatException ex) {
            success = false;
        }
        if (!success) {
            // Item names are matched with "item." put in front. For example, "foo" is compared as
            // "item.foo".
            argument = "item." + argument;
            Item item;
            for (int i = 0; i < Item.items.length && !success; i++) {
                item = Item.items[i];
                if (item != null && item.getUnlocalizedName().equals(argument)) {
                    itemID = item.itemID;
                    success = true;
                }
            }
        }
        if (!success) {
            // The argument now carries the added prefix, so the message shows "item." plus the
            // input.
            throw new CommandException("commands.generic.num.invalid", argument);
        }
        return itemID;
    }

    /**
     * Converts three strings to coordinate values, truncated to ints.
     * 
     * @return block coordinates
     */
    public static int[] getCoordinatesFromArguments(String[] arguments, ICommandSender sender) {
        // Needs at least three arguments, taken as X, Y and Z. Fewer throw
        // ArrayIndexOutOfBoundsException.
        return new int[] { getCoordinateFromArgument(arguments[0], sender, 0),
                getCoordinateFromArgument(arguments[1], sender, 1), getCoordinateFromArgument(arguments[2], sender, 2) };
    }

    /**
     * Converts three strings to position values.
     * 
     * @return positions
     */
    public static double[] getPositionsFromArguments(String[] arguments, ICommandSender sender) {
        return new double[] { getPositionFromArgument(arguments[0], sender, 0),
                getPositionFromArgument(arguments[1], sender, 1), getPositionFromArgument(arguments[2], sender, 2) };
    }

    /**
     * Converts a string to a coordinate value, truncated to an int.
     */
    public static int getCoordinateFromArgument(String argument, ICommandSender sender, int coordDimension) {
        // The cast truncates toward zero, so -0.5 becomes 0, not -1.
        return (int) getPositionFromArgument(argument, sender, coordDimension);
    }

    /**
     * Converts a string to a position value; a leading "~" makes it relative to the sender's coordinates.
     */
    public static double getPositionFromArgument(String argument, ICommandSender sender, int coordDimension) {
        // "~" alone is the sender's own coordinate, and "~5" adds 5 to it. With no sender or no
        // sender coordinates, the offset is used as an absolute value.
        if (argument.startsWith(("~"))) {
            double position = 0;
            if (argument.length() > 1) {
                // Malformed numbers throw NumberFormatException here and below, not
                // CommandException.
                position = new Double(argument.substring(1)).doubleValue();
            }
            if (sender != null) {
                ChunkCoordinates senderCoords = sender.getPlayerCoordinates();
                if (senderCoords != null) {
                    // Any dimension other than 0, 1 or 2 adds nothing.
                    if (coordDimension == 0) {
                        position += senderCoords.posX;
                    } else if (coordDimension == 1) {
                        position += senderCoords.posY;
                    } else if (coordDimension == 2) {
                        position += senderCoords.posZ;
                    }
                }
            }
            return position;
        }
        return new Double(argument).doubleValue();
    }
}
