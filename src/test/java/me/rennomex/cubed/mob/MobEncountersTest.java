/*
 * Three short encounters, each in its own fresh test world: a minotaur beside a dropped bone, an
 * explorer NPC sent away and coming back, and the soul scanner used near a duck. The scanner's
 * report is read from the player's captured chat.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.ItemSoulScanner;
import me.rennomex.cubed.store.EntityNPCExplorer;

import org.junit.Test;

import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;

/**
 * A player meeting the mod's mobs and NPCs in a flat stand-in world.
 */
public class MobEncountersTest {
	@Test
	public void aMinotaurBesideADroppedItemGoesOnLiving() {
		MobTestWorld w = new MobTestWorld();
		EntityMinotaur minotaur = w.spawn(new EntityMinotaur(w.world), 20.5D, 63.0D, 0.5D);
		// Added straight to the world rather than through spawn(), because the item's position
		// comes from its constructor.
		w.world.spawnEntityInWorld(new EntityItem(w.world, 20.5D, 63.0D, 1.0D, new ItemStack(Item.bone)));
		w.tick(2);
		assertFalse(minotaur.isDead);
	}

	@Test
	public void aSentExplorerIsFarAwayATickLaterAndBackWhenHeReturns() {
		MobTestWorld w = new MobTestWorld();
		EntityNPCExplorer explorer = w.spawn(new EntityNPCExplorer(w.world), 3.5D, 63.0D, 0.5D);
		// One tick after the call he is at least 80 blocks off on both x and z; 20 more ticks
		// bring him back within five blocks of the player.
		explorer.goExploring(30, w.player);
		w.tick(1);
		assertTrue(Math.abs(explorer.posX - 3.5D) >= 80 && Math.abs(explorer.posZ - 0.5D) >= 80);
		w.tick(20);
		assertTrue(explorer.getDistanceToEntity(w.player) < 5.0F);
	}

	@Test
	public void theSoulScannerShowsTheMobsOwnMaximumHealth() {
		MobTestWorld w = new MobTestWorld();
		// Registers the duck under the name the scanner prints; the expected line is that name,
		// then current and maximum health.
		ModLoader.registerEntityID(EntityDuck.class, "Duck", 74);
		w.spawn(new EntityDuck(w.world), 3.5D, 63.0D, 0.5D);
		ItemStack scanner = new ItemStack(new ItemSoulScanner(6062));
		w.player.inventory.mainInventory[0] = scanner;
		// Used through the item-in-world manager, with the stack in the first slot.
		w.player.theItemInWorldManager.tryUseItem(w.player, w.world, scanner);
		assertEquals("Duck: 4/4 health", w.chat.get(0));
	}
}
