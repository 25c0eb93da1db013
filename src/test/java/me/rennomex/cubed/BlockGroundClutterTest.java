/*
 * Tests three ground clutter blocks: where they may stand and what they drop when harvested or
 * when the block under them is removed. It also counts how many pebbles getStonesInBiome yields
 * per biome. Drops are found by their place in the world's loaded entity list, so each asserted
 * index depends on every drop made before it.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import unnamed.BiomeGenBase;
import unnamed.Block;
import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemStack;

public class BlockGroundClutterTest {
	/**
	 * Returns the item stack of the loaded entity at index, which must be an EntityItem.
	 */
	private ItemStack drop(BlockTestWorld t, int index) {
		return ((EntityItem) t.world.loadedEntityList.get(index)).getEntityItem();
	}

	@Test
	public void flowersPebblesAndBonePilesNeedGroundAndDropTheirThings() {
		BlockTestWorld t = new BlockTestWorld();
		Block flowers = new BlockCubedFlowers(2227);
		Block stones = new BlockCubedStones(2228);
		Block piles = new BlockBonePiles(2229);
		t.world.setBlock(4, 63, 4, Block.glass.blockID);
		t.world.setBlock(4, 63, 5, Block.stone.blockID);
		assertFalse(stones.c(t.world, 4, 64, 4));
		assertFalse(piles.c(t.world, 4, 64, 4));
		assertFalse(flowers.c(t.world, 4, 64, 5));
		assertTrue(flowers.c(t.world, 5, 63, 5));

		t.world.setBlock(5, 63, 4, piles.blockID, 0, 3);
		assertTrue(t.player.theItemInWorldManager.tryHarvestBlock(5, 63, 4));
		assertEquals(4, t.world.loadedEntityList.size());
		assertEquals(Item.bone.itemID, drop(t, 3).itemID);

		// the ground goes: the skull pole falls into two bones, the pebble into cobblestone, the flower into itself
		t.world.setBlock(6, 63, 4, piles.blockID, 1, 3);
		t.world.setBlock(6, 63, 5, stones.blockID, 3, 3);
		t.world.setBlock(6, 63, 6, flowers.blockID, 7, 3);
		for(int z = 4; z <= 6; z++) {
			t.world.setBlockToAir(6, 62, z);
			assertEquals(0, t.world.getBlockId(6, 63, z));
		}
		// The three blocks add four drops, at indexes 4 to 7: per the note above, two bones from
		// the skull pole, then cobblestone and the flower.
		assertEquals(8, t.world.loadedEntityList.size());
		assertEquals(Block.cobblestone.blockID, drop(t, 6).itemID);
		assertEquals(flowers.blockID, drop(t, 7).itemID);
		assertEquals(7, drop(t, 7).getItemDamage());

		assertEquals(0, ((BlockCubedStones) stones).getStonesInBiome(BiomeGenBase.plains, new Random()));
		Random random = new Random(1L);
		int pebbles = 0;
		for(int i = 0; i < 1000; i++) {
			pebbles += ((BlockCubedStones) stones).getStonesInBiome(BiomeGenBase.c, random);
		}
		// With seed 1, a total strictly between 150 and 250 over 1000 calls means about one pebble
		// per five calls.
		assertTrue(pebbles > 150 && pebbles < 250);
	}
}
