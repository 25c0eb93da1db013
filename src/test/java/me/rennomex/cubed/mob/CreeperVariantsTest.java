/*
 * Drives three creeper variants in turn through one shared test world. The miasma creeper explodes
 * beside the player and leaves poison clouds. A poisoned ender creeper stays far off until the
 * player strikes it. A surprise creeper one tick from the end of its fuse leaves other creepers
 * behind.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.EntityCreeper;
import unnamed.Potion;
import unnamed.PotionEffect;

public class CreeperVariantsTest {
	@Test
	public void theMiasmaCreeperLeavesPoisonCloudsAndTheEnderCreeperDodgesOnlyAnAttacker() {
		MobTestWorld w = new MobTestWorld();
		EntityMiasmaCreeper miasma = w.spawn(new EntityMiasmaCreeper(w.world), 2.5D, 63.0D, 0.5D);
		// The creeper starts two blocks from the player, and 60 ticks are enough for it to
		// explode; the blast clears the grass block under it and hurts the player.
		w.tick(60);
		assertTrue(miasma.isDead);
		assertTrue(w.world.isAirBlock(2, 62, 0));
		assertTrue(w.player.getHealth() < 20);
		// The poison and the clouds are checked one tick later; exactly 20 clouds are expected
		// within 64 blocks of the player.
		w.tick(1);
		assertTrue(w.player.isPotionActive(Potion.poison));
		assertEquals(20, w.count(EntityPoisonCloud.class));

		EntityEnderCreeper ender = w.spawn(new EntityEnderCreeper(w.world), 40.5D, 63.0D, 40.5D);
		ender.addPotionEffect(new PotionEffect(Potion.poison.id, 30, 0));
		w.tick(30);
		// Thirty ticks of level-0 poison leave it at 29 health, and it stays more than 30 blocks
		// away until it is hit.
		assertEquals(29, ender.getHealth());
		assertTrue(ender.getDistanceToEntity(w.player) > 30.0F);
		w.player.attackTargetEntityWithCurrentItem(ender);
		assertTrue(ender.getDistanceToEntity(w.player) < 6.0F);

		EntitySurpriseCreeper surprise = w.spawn(new EntitySurpriseCreeper(w.world), 30.5D, 63.0D, 0.5D);
		// Fuse and state are set so that a single tick sets it off; three creepers are then
		// expected within two blocks of its box.
		surprise.fuse = 29;
		surprise.setCreeperState(1);
		w.tick(1);
		assertTrue(surprise.isDead);
		assertEquals(3, w.world.getEntitiesWithinAABB(EntityCreeper.class, surprise.boundingBox.expand(2.0D, 2.0D, 2.0D)).size());
	}
}
