/*
 * Checks the Fairy Master perk in a MobTestWorld. Fifty fall hits summon no fairy, while hits from
 * a zombie summon one, owned by the player, within fifty tries. That fairy must be within 4 blocks
 * of the player after w.tick(200) and dead after w.tick(220). A fairy beside a player who holds a
 * sword in use must raise his health from 10 to 12 within 100 ticks and then be dead.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.rennomex.cubed.ItemRandomSword;
import unnamed.DamageSource;
import unnamed.EntityZombie;
import unnamed.ItemStack;

public class EntityFairyTest {
	@Test
	public void aFairyMasterWhoIsAttackedGetsFairiesThatCircleHimAndFade() {
		MobTestWorld w = new MobTestWorld();
		w.player.perkManager.setPerkLevel("Fairy Master", w.player, 1);
		EntityZombie zombie = w.spawn(new EntityZombie(w.world), 30.5D, 63.0D, 0.5D);
		for (int i = 0; i < 50; i++) {
			// hurtResistantTime is zeroed before every call so that no cooldown left from the
			// previous hit carries over.
			w.player.hurtResistantTime = 0;
			w.player.a(DamageSource.fall, 0);
		}
		assertEquals(0, w.player.fairyEntities.size());
		for (int i = 0; i < 50 && w.player.fairyEntities.isEmpty(); i++) {
			w.player.hurtResistantTime = 0;
			w.player.a(DamageSource.causeMobDamage(zombie), 0);
		}
		EntityFairy fairy = (EntityFairy) w.player.fairyEntities.get(0);
		assertEquals(w.player, fairy.getOwner());
		w.tick(200);
		assertTrue(fairy.getDistanceToEntity(w.player) < 4.0F);
		w.tick(220);
		assertTrue(fairy.isDead);
	}

	@Test
	public void aFairyHealsItsOwnerWhoBlocks() {
		MobTestWorld w = new MobTestWorld();
		w.player.perkManager.setPerkLevel("Fairy Master", w.player, 1);
		EntityFairy fairy = w.spawn(new EntityFairy(w.world, w.player), 0.5D, 64.0D, 0.5D);
		w.player.setEntityHealth(10);
		ItemStack sword = new ItemStack(new ItemRandomSword(7003));
		w.player.inventory.mainInventory[w.player.inventory.currentItem] = sword;
		w.player.setItemInUse(sword, 72000);
		w.tick(100);
		assertEquals(12, w.player.getHealth());
		assertTrue(fairy.isDead);
	}
}
