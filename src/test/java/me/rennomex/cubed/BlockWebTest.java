package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.CubedItems;

public class BlockWebTest {
	@Test
	public void websHoldOnSolidBlocksOrNestsAndSlowWhatPasses() {
		BlockTestWorld t = new BlockTestWorld();
		CubedItems.spiderNestInside = new ItemSpiderNestInside(6003);
		CubedBlocks.spiderNest = new BlockSpiderNest(2201);
		Block wallWeb = new BlockWallWeb(2205);
		Block floorWeb = new BlockFloorWeb(2206);
		t.world.setBlock(2, 63, 2, CubedBlocks.spiderNest.blockID);
		assertFalse(floorWeb.c(t.world, 2, 65, 2));
		// a floor web needs a block below that stops entities: the nest, a web itself, doesn't
		assertFalse(floorWeb.c(t.world, 2, 64, 2));
		assertTrue(floorWeb.c(t.world, 3, 63, 2));
		// a wall web sticks to the side of a block, not to its underside
		assertTrue(wallWeb.c(t.world, 2, 63, 1, 2));
		assertFalse(wallWeb.c(t.world, 2, 62, 2, 0));

		t.world.setBlock(8, 63, 8, floorWeb.blockID);
		t.tick(1);
		t.player.motionX = 0.4D;
		t.tick(1);
		// From 8.5 at speed 0.4, only 0.1 is covered inside the web.
		assertEquals(8.6D, t.player.posX, 0.001D);
		t.world.setBlockToAir(8, 62, 8);
		// Removing the grass below removes the web at once.
		assertEquals(0, t.world.getBlockId(8, 63, 8));
		// Only the player is left, so the web drops no item.
		assertEquals(1, t.world.loadedEntityList.size());
	}
}
