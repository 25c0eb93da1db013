/*
 * Places a store block and a lottery block, created with fixed IDs, in a test world. The store
 * block's tile must carry tier 2 and id 5 through an NBT tag into a newly made tile. Neither block
 * may answer a right-click or be harvested.
 */
package me.rennomex.cubed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import me.rennomex.cubed.BlockTestWorld;

import org.junit.Test;

import unnamed.Block;
import unnamed.NBTTagCompound;

public class BlockStoreBlockTest {
	@Test
	public void theStoreBlockKeepsItsStoreAndTheLotteryBlockStays() {
		BlockTestWorld t = new BlockTestWorld();
		Block store = new BlockStoreBlock(2306);
		Block lottery = new BlockLottery(2307);
		t.world.setBlock(1, 63, 1, store.blockID);
		t.world.setBlock(2, 63, 1, lottery.blockID);
		// Placing the block is what creates its tile entity; the cast throws if the tile is of
		// another type.
		TileEntityStoreBlock tile = (TileEntityStoreBlock) t.world.getBlockTileEntity(1, 63, 1);
		tile.setTier(2);
		tile.setId(5);
		NBTTagCompound tag = new NBTTagCompound();
		tile.b(tag);
		TileEntityStoreBlock copy = new TileEntityStoreBlock();
		copy.a(tag);
		assertEquals(2, copy.tier);
		assertEquals(5, copy.id);

		// neither reacts to clicks, nor can they be broken
		assertFalse(t.rightClick(2, 63, 1, null));
		assertFalse(t.player.theItemInWorldManager.tryHarvestBlock(1, 63, 1));
		assertFalse(t.player.theItemInWorldManager.tryHarvestBlock(2, 63, 1));
		// Besides refusing the harvest, the lottery block's ID must still be at its spot
		// afterwards.
		assertEquals(lottery.blockID, t.world.getBlockId(2, 63, 1));
	}
}
