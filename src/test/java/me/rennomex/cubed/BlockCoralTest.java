/*
 * Builds a column of still water from y 61 to 63 over a coral stone block at y 60. Coral may be
 * placed only above that stone, and a player inside it loses health in a tick. Harvesting it
 * leaves water in its place.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockCoralTest {
	@Test
	public void coralGrowsOnCoralStoneUnderWaterAndPricks() {
		BlockTestWorld t = new BlockTestWorld();
		CubedBlocks.coralBlock = new BlockCoralBase(2207, Material.e);
		CubedBlocks.coral1 = new BlockCoral(2208, Material.waterPlants);
		for(int y = 61; y <= 63; y++) {
			t.world.setBlock(8, y, 6, Block.waterStill.blockID);
		}
		t.world.setBlock(8, 60, 6, CubedBlocks.coralBlock.blockID);
		// coral needs its stone below: on dirt it can't be placed
		assertFalse(CubedBlocks.coral1.c(t.world, 9, 61, 6));
		assertTrue(CubedBlocks.coral1.c(t.world, 8, 61, 6));

		t.rightClick(8, 60, 6, new ItemStack(new unnamed.ItemBlock(CubedBlocks.coral1.blockID - 256)));
		assertEquals(CubedBlocks.coral1.blockID, t.world.getBlockId(8, 61, 6));
		t.player.setPosition(8.5D, 61.0D, 6.5D);
		t.tick(1);
		// 19 is one point below the 20 the player starts with, so one tick in the coral costs one
		// point.
		assertEquals(19, t.player.getHealth());

		t.player.theItemInWorldManager.tryHarvestBlock(8, 61, 6);
		assertEquals(Block.waterStill.blockID, t.world.getBlockId(8, 61, 6));
	}
}
