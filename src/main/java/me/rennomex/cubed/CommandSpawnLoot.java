/*
 * Spawns a number of randomly generated weapon or book item stacks at the player's position. The
 * type word picks the generator, followed by an optional count (default 5) and rarity (default
 * 1.0). Each non-null stack is dropped as an item entity.
 */
package me.rennomex.cubed;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.ICommandSender;
import unnamed.CommandException;
import unnamed.EntityPlayerMP;
import unnamed.EntityItem;
import unnamed.ItemStack;
import unnamed.CommandBase;

public class CommandSpawnLoot extends CommandBase {

    @Override
    public String getCommandName() {
        return "loot";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/loot <weapon|book> <number> <rarity (>0)>";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            throw new CommandException("Please enter a loot type");
        }
        EntityPlayerMP player = getCommandSenderAsPlayer(sender);
        World world = player.worldObj;

        // Maps "weapon" to 0 and "book" to 1. Any other word gives -1 and falls to the exception
        // at the end.
        int lootType = args[0].equals("weapon") ? 0 : args[0].equals("book") ? 1 : -1;
        if (lootType >= 0) {
            int number = 5;
            if (args.length >= 2) {
                // The count is parsed with new Integer, so non-numeric text throws
                // NumberFormatException. A zero or negative count spawns nothing.
                number = new Integer(args[1]);
            }
            float rarity = 1.0F;
            if (args.length >= 3) {
                rarity = new Float(args[2]);
            }
            for (int i = 0; i < number; i++) {
                // Stacks are generated and spawned only when the world is not remote. On a remote
                // world the loop runs but produces nothing.
                if (!world.isRemote) {
                    ItemStack stack = null;
                    if (lootType == 0) {
                        stack = RandomLootGenerator.getRandomLoot(sender.getCommandSenderRandom(), world.M().variableMemorizer, rarity);
                    } else if (lootType == 1) {
                        // Rarity is passed only to the weapon generator; books always get 0 as the
                        // last argument.
                        stack = RandomBookGenerator.getRandomBook(sender.getCommandSenderRandom(), ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 0);
                    }
                    // A null stack from either generator is skipped instead of spawned.
                    if (stack != null) {
                        world.spawnEntityInWorld(new EntityItem(world, player.posX, player.posY, player.posZ, stack));
                    }
                }
            }
        } else {
            throw new CommandException("Please enter a valid loot type (weapon, book)");
        }
    }

}
