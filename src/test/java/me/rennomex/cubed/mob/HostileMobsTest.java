/*
 * Three hostile-mob cases, each in a fresh flat test world with the entities placed by hand and
 * time stepped tick by tick: a poison cloud touching a pigman and a dropped item, a burning desert
 * golem next to the player, and a minotaur eight blocks away.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.EntityItem;
import unnamed.ItemStack;
import unnamed.Potion;

public class HostileMobsTest {
	@Test
	public void aPoisonCloudPoisonsTheLivingItTouchesForFiftyTicks() {
		MobTestWorld w = new MobTestWorld();
		EntityPigman pigman = w.spawn(new EntityPigman(w.world), 20.5D, 63.0D, 20.5D);
		// The item and the cloud sit half a block from the pigman. The player, 20 blocks away,
		// must stay unpoisoned, and the item must not be destroyed.
		EntityItem item = w.spawn(new EntityItem(w.world, 0, 0, 0, new ItemStack(1, 1, 0)), 21.0D, 63.0D, 20.5D);
		EntityPoisonCloud cloud = w.spawn(new EntityPoisonCloud(w.world), 20.5D, 63.0D, 21.0D);
		w.tick(2);
		assertTrue(pigman.isPotionActive(Potion.poison));
		assertFalse(w.player.isPotionActive(Potion.poison));
		assertFalse(item.isDead);
		// By tick 52 (2 + 50) the cloud is gone.
		w.tick(50);
		assertTrue(cloud.isDead);
	}

	@Test
	public void theDesertGolemHitsForFifteenAndFireCannotHurtIt() {
		MobTestWorld w = new MobTestWorld();
		EntityDesertGolem golem = w.spawn(new EntityDesertGolem(w.world), 3.5D, 63.0D, 0.5D);
		golem.setFire(5);
		// Steps one tick at a time and stops at the first hit, so the single 15-point loss (20 to
		// 5) can be checked before another hit lands.
		for (int i = 0; i < 100 && w.player.getHealth() == 20; i++) {
			w.tick(1);
		}
		assertEquals(5, w.player.getHealth());
		w.tick(100);
		// One hundred ticks after setFire(5) it still has 100 health.
		assertEquals(100, golem.getHealth());
	}

	@Test
	public void theMinotaurWarnsThePlayersOnceAndHitsForSix() {
		MobTestWorld w = new MobTestWorld();
		w.spawn(new EntityMinotaur(w.world), 8.5D, 63.0D, 0.5D);
		w.tick(100);
		assertEquals(1, w.chat.size());
		assertEquals("\u00a74Something is nearby...", w.chat.get(0));
		// Each hit takes 6, so the loss is a multiple of 6; for example, two hits bring 20 down to
		// 8.
		assertEquals(0, (20 - w.player.getHealth()) % 6);
		assertTrue(w.player.getHealth() < 20);
	}
}
