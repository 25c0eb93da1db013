package me.rennomex.cubed;

import unnamed.EntityPlayerMP;
import unnamed.GameType;
import unnamed.ItemInWorldManager;
import unnamed.ItemStack;
import unnamed.WorldInfo;
import unnamed.WorldServer;
import unnamed.WorldType;
import unnamed.aai;

/**
 * A flat stand-in world (grass at y 62) with a player in it, for the block tests.
 */
public class BlockTestWorld {
	public final WorldServer world = new WorldServer(null, new WorldInfo(new aai(1L, GameType.getByName("survival"), false, false, WorldType.NORMAL_BIOMES), "blocks"), 0);
	public final EntityPlayerMP player = new EntityPlayerMP(null, world, "Tester", new ItemInWorldManager(world));

	public BlockTestWorld() {
		// A fixed seed of 7 keeps the world's random draws the same from run to run.
		world.rand.setSeed(7L);
		player.setPosition(8.5D, 63.0D, 8.5D);
		// The player is spawned here, so it is entry 0 of loadedEntityList before a test adds
		// anything.
		world.spawnEntityInWorld(player);
	}

	public void tick(int ticks) {
		for(int i = 0; i < ticks; i++) {
			// Each tick runs the world update first and then the entity update.
			world.tick();
			world.updateEntities();
		}
	}

	/** The player right-clicks the top of a block with the stack in his hand. */
	public boolean rightClick(int x, int y, int z, ItemStack held) {
		// The stack also goes into the selected slot so the hand holds it; a null empties the
		// hand.
		player.inventory.mainInventory[player.inventory.currentItem] = held;
		// Side 1 is the top face, hit at its centre (0.5, 1.0, 0.5).
		return player.theItemInWorldManager.activateBlockOrUseItem(player, world, held, x, y, z, 1, 0.5F, 1.0F, 0.5F);
	}
}
