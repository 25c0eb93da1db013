/*
 * Spawns two gold-nugget coins 0.2 blocks apart and checks three things: they keep separate
 * stacks, one moved beside the player is removed while the player's first slot stays empty, and
 * the other despawns between 11,931 and 12,031 ticks (30 + 1 + 11,900, then 100 more).
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Item;
import unnamed.ItemStack;

public class EntityItemCoinTest {
	@Test
	public void coinsNeverMergeAndAreTakenByThePlayerNotIntoHisInventory() {
		MobTestWorld w = new MobTestWorld();
		EntityItemCoin first = w.spawn(new EntityItemCoin(w.world, 0, 0, 0, new ItemStack(Item.goldNugget, 5)), 10.5D, 63.0D, 0.5D);
		EntityItemCoin second = w.spawn(new EntityItemCoin(w.world, 0, 0, 0, new ItemStack(Item.goldNugget, 3)), 10.5D, 63.0D, 0.7D);
		w.tick(30);
		assertFalse(first.isDead || second.isDead);
		assertEquals(5, first.getEntityItem().stackSize);
		// Half a block from the player at 0.5 63 0.5, close enough to be taken on the next tick.
		first.setPosition(0.5D, 63.0D, 1.0D);
		w.tick(1);
		assertTrue(first.isDead);
		assertNull(w.player.inventory.mainInventory[0]);
		w.tick(11900);
		assertFalse(second.isDead);
		w.tick(100);
		assertTrue(second.isDead);
	}
}
