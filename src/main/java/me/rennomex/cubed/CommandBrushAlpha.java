/*
 * Handles the "brushalpha" command. Each argument is converted to a block ID by CommandHelper, and
 * the whole array replaces the sender player's brushIgnoreBlockIDs. The IDs are then echoed back.
 * With no arguments the stored array is empty and the message ends right after the colon.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.utils.CommandHelper;

import unnamed.CommandBase;
import unnamed.EntityPlayerMP;
import unnamed.ICommandSender;
import unnamed.World;

public class CommandBrushAlpha extends CommandBase
{
    public CommandBrushAlpha()
    {}

    public String c()
    {
        return "brushalpha";
    }

    public String a(ICommandSender par1iCommandSender)
    {
        return "/brushalpha \nSets the blocks ignored by the brush when generating the current copied area.";
    }

    public void b(ICommandSender sender, String[] args)
    {
        EntityPlayerMP player = c(sender);
    	World world = player.worldObj;

    	int[] ignoreIDs = new int[args.length];
    	// Each argument maps to one slot, in order; duplicate IDs are kept as given.
    	for (int i = 0; i < args.length; i++) {
    		ignoreIDs[i] = CommandHelper.getBlockIDFromArgument(args[i]);
    	}
    	player.brushIgnoreBlockIDs = ignoreIDs;
    	String output = "Set the brush ignore IDs to: ";
    	for (int i = 0; i < ignoreIDs.length; i++) {
    		// A separator is added only before the second and later IDs, so 1 and 4 print as "1,
    		// 4".
    		output += (i > 0 ? ", " : "") + ignoreIDs[i];
    	}
    	sender.sendMessage(output);
    }
}
