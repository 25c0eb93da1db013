/*
 * Five passive-mob tests, each in a fresh flat world: a flit held at y 70, pigmen linked to a
 * chief by distance, a duck drawn by seeds, manta rays dying of age, and a sea horse drawn to a
 * fishing hook. Several tests also write an entity to NBT and read it into a new one, to check
 * that profession, position, size variation and age carry over.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityFishHook;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;

public class PassiveMobsTest {
	@Test
	public void theFlitFloatsWithoutFalling() {
		MobTestWorld w = new MobTestWorld();
		EntityFlit flit = w.spawn(new EntityFlit(w.world), 5.5D, 70.0D, 5.5D);
		w.tick(100);
		// Zero tolerance: y must still be exactly 70 after 100 ticks.
		assertEquals(70.0D, flit.posY, 0.0D);
		assertEquals(5, flit.getExperiencePoints());
	}

	@Test
	public void aPigmanFindsItsChiefWithin64BlocksAndKeepsItsProfession() {
		MobTestWorld w = new MobTestWorld();
		EntityPigmanChief chief = w.spawn(new EntityPigmanChief(w.world), 10.5D, 63.0D, 0.5D);
		// The near pigman is 30 blocks from the chief and the far one 80, on either side of the
		// 64-block range.
		EntityPigman near = w.spawn(new EntityPigman(w.world), 40.5D, 63.0D, 0.5D);
		EntityPigman far = w.spawn(new EntityPigman(w.world), 90.5D, 63.0D, 0.5D);
		near.setProfession(3);
		// A single tick must be enough to link the chief.
		w.tick(1);
		assertEquals(chief, near.getChief());
		assertNull(far.getChief());
		NBTTagCompound saved = new NBTTagCompound();
		near.writeToNBT(saved);
		EntityPigman loaded = new EntityPigman(w.world);
		// Read into a fresh entity, so profession 3 and x 40.5 can only come from the compound.
		loaded.readFromNBT(saved);
		assertEquals(3, loaded.getProfession());
		assertEquals(40.5D, loaded.posX, 0.0D);
	}

	@Test
	public void theDuckFollowsThePlayerHoldingSeedsEatsThemAndTakesNoFallDamage() {
		MobTestWorld w = new MobTestWorld();
		// Dropped from y 73, ten blocks above the ground; after 100 ticks it still has 4 health.
		EntityDuck duck = w.spawn(new EntityDuck(w.world), 6.5D, 73.0D, 0.5D);
		w.player.inventory.mainInventory[0] = new ItemStack(Item.bone);
		w.tick(100);
		assertEquals(4, duck.getHealth());
		// While the player holds a bone it stays past x 4; with seeds in hand it comes within x
		// 3.5.
		assertTrue(duck.posX > 4.0D);
		w.player.inventory.mainInventory[0] = new ItemStack(Item.seeds);
		w.tick(100);
		assertTrue(duck.posX < 3.5D);
		// Feeding sets inLove to 600 and uses up the one-seed stack, emptying slot 0.
		w.player.interactWith(duck);
		assertEquals(600, duck.inLove);
		assertNull(w.player.inventory.mainInventory[0]);
	}

	@Test
	public void aMantaRayVariesInSizeAndDiesOfOldAge() {
		MobTestWorld w = new MobTestWorld();
		EntityMantaRay ray = w.spawn(new EntityMantaRay(w.world), 20.5D, 63.0D, 0.5D);
		float size = ray.dataWatcherEntityVariations.getSizeVariation();
		// The size variation lies between 0.9 and 1.1.
		assertTrue(size >= 0.9F && size <= 1.1F);
		NBTTagCompound saved = new NBTTagCompound();
		ray.writeToNBT(saved);
		// The second ray reads this compound with Age 10. It gets the first ray's size and is
		// still alive after 1200 ticks but dead after 2400, while the first ray lives on.
		saved.setInteger("Age", 10);
		EntityMantaRay old = w.spawn(new EntityMantaRay(w.world), 20.5D, 63.0D, 5.5D);
		old.readFromNBT(saved);
		assertEquals(size, old.dataWatcherEntityVariations.getSizeVariation(), 0.0F);
		w.tick(1200);
		assertTrue(!ray.isDead && !old.isDead);
		w.tick(1200);
		assertTrue(!ray.isDead && old.isDead);
	}

	@Test
	public void aSeaHorseSwimsToAFishingHookInSight() {
		MobTestWorld w = new MobTestWorld();
		// A water channel 20 by 7 by 3: x 10 to 29, z -3 to 3, y 60 to 62.
		for (int x = 10; x < 30; x++) {
			for (int z = -3; z < 4; z++) {
				for (int y = 60; y < 63; y++) {
					w.world.setBlock(x, y, z, Block.waterStill.blockID);
				}
			}
		}
		EntitySeaHorse seaHorse = w.spawn(new EntitySeaHorse(w.world), 12.5D, 61.0D, 0.5D);
		// Twelve blocks from the sea horse, which must still be more than 11 away from it after
		// 100 ticks.
		EntityFishHook farHook = w.spawn(new EntityFishHook(w.world), 24.5D, 61.0D, 0.5D);
		w.tick(100);
		assertTrue(seaHorse.getDistanceToEntity(farHook) > 11.0F);
		// A second hook two blocks ahead of where the sea horse ended up; within 200 ticks it must
		// come within one block and have caught raw fish.
		EntityFishHook hook = w.spawn(new EntityFishHook(w.world), seaHorse.posX + 2.0D, 61.0D, seaHorse.posZ);
		w.tick(200);
		assertTrue(seaHorse.getDistanceToEntity(hook) < 1.0F);
		assertEquals(Item.rawFish, seaHorse.getCaughtItem());
	}
}
