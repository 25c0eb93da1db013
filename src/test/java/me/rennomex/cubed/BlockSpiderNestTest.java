/*
 * Tests the spider nest. It slows whoever passes through it and sleeps while no player is within
 * 24 blocks. With the player back beside it, 200 ticks kill the zombie, spare the spider and add
 * more spiders.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.CubedItems;
import unnamed.EntitySpider;
import unnamed.EntityZombie;

public class BlockSpiderNestTest {
	@Test
	public void aNestNearAPlayerBreedsSpidersAndDrivesOtherMobsAway() {
		BlockTestWorld t = new BlockTestWorld();
		CubedItems.spiderNestInside = new ItemSpiderNestInside(6003);
		t.world.setBlock(8, 63, 8, new BlockSpiderNest(2201).blockID);
		EntityZombie zombie = new EntityZombie(t.world);
		zombie.setPosition(14.5D, 63.0D, 8.5D);
		t.world.spawnEntityInWorld(zombie);
		EntitySpider spider = new EntitySpider(t.world);
		spider.setPosition(2.5D, 63.0D, 8.5D);
		t.world.spawnEntityInWorld(spider);

		// the nest has no collision box, but whoever walks through it is slowed down
		t.tick(1);
		t.player.motionX = 0.4D;
		t.tick(1);
		// From x 8.5, a motion of 0.4 moves the player only 0.1, to 8.6.
		assertEquals(8.6D, t.player.posX, 0.001D);

		// with no player within 24 blocks the nest sleeps
		t.player.setPosition(40.5D, 63.0D, 8.5D);
		t.tick(200);
		assertFalse(zombie.isDead);
		// Still three loaded entities after 200 ticks, so nothing has spawned.
		assertEquals(3, t.world.loadedEntityList.size());

		t.player.setPosition(8.5D, 63.0D, 8.5D);
		t.tick(200);
		assertTrue(zombie.isDead);
		assertFalse(spider.isDead);
		int spiders = 0;
		for(Object entity : t.world.loadedEntityList) {
			spiders += entity instanceof EntitySpider ? 1 : 0;
		}
		assertTrue(spiders > 1);
	}
}
