/*
 * Runs a paste command that places the sender's copied structure either at three typed coordinates
 * or, with no arguments, at the block the player is looking at within five blocks. The target
 * region is pushed as an undo state before generation, and the bounds are then reported back to
 * the sender.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.World;
import unnamed.ICommandSender;
import unnamed.EnumMovingObjectType;
import unnamed.MovingObjectPosition;
import unnamed.as;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.EntityPlayer;
import unnamed.CommandBase;

public class CommandPaste extends CommandBase {

    @Override
    public String getCommandName() {
        return "paste";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/paste OR /paste <x> <y> <z>\n" +
                "(Undoable)Pastes the copied area to the entered point. The first usage type generates from the hovered point on.";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;
        // The ray trace runs even when coordinates are typed, but only the no-argument form uses
        // it.
        MovingObjectPosition mop = player.rayTrace(5.0D, 1.0F);

        int x = 0;
        int y = 0;
        int z = 0;
        if (args.length == 3) {
            x = parseInt(sender, args[0]);
            y = parseInt(sender, args[1]);
            z = parseInt(sender, args[2]);
        } else if (args.length == 0 && sender instanceof EntityPlayer && mop != null && mop.typeOfHit == EnumMovingObjectType.TILE) {
            // Paste at the block the player is looking at
            x = mop.blockX;
            y = mop.blockY;
            z = mop.blockZ;
        } else {
            // Reached for any other argument count, or for no arguments when the ray trace hit
            // nothing or hit a non-block.
            throw new CommandException("Incorrect parameters!   /paste [x] [y] [z]");
        }
        StructureFile strc = player.copiedArea;
        if (strc == null) {
            throw new as("Copy an area first!");
        }
        // The origin and size are recorded before generate changes any blocks.
        player.pushUndoState(new int[]{x, y, z}, new int[]{strc.width, strc.height, strc.length});
        strc.generate(world, x, y, z);
        // The end corner is the origin plus the size, so origin 10, 64, 10 with a 3×2×4 area
        // reports 13, 66, 14.
        sender.sendMessage(String.format("Pasted area: %d, %d, %d to %d, %d, %d",
                x, y, z, x + strc.width, y + strc.height, z + strc.length));
    }

}
