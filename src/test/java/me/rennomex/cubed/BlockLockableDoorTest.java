/*
 * Tests the lockable door. The first key used on it locks it to that key's damage value, after
 * which only the same key or a lock pick moves it. Harvesting the upper half removes the whole
 * door.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.CubedItems;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockLockableDoorTest {
	/**
	 * Bit 4 of the lower half's metadata is read as the open flag.
	 */
	private boolean isOpen(BlockTestWorld t) {
		return (t.world.getBlockMetadata(4, 63, 4) & 4) != 0;
	}

	@Test
	public void theDoorLocksToTheFirstKeyAndOpensWithItOrALockPick() {
		BlockTestWorld t = new BlockTestWorld();
		CubedItems.lockPick = new Item(5003);
		CubedItems.lockableWoodenDoor = new ItemLockableDoor(5006, Material.wood);
		BlockLockableDoor door = new BlockLockableDoor(2401, Material.d);
		Item key = new ItemChestKey(5001);
		// Metadata 1 has bit 4 clear (1 & 4 = 0), so the door starts closed.
		t.world.setBlock(4, 63, 4, door.blockID, 1, 2);
		t.world.setBlock(4, 64, 4, door.blockID, 8, 2);

		t.rightClick(4, 64, 4, null);
		assertTrue(isOpen(t));
		// The key carries 1234 as its item damage, which the lock stores as its key code.
		assertTrue(t.rightClick(4, 63, 4, new ItemStack(key, 1, 1234)));
		TileEntityLockableDoor lock = (TileEntityLockableDoor) t.world.getBlockTileEntity(4, 63, 4);
		assertTrue(lock.isLocked());
		assertEquals(1234, lock.getKeyCode());

		// neither the bare hand nor a wrong key moves it now
		assertFalse(t.rightClick(4, 63, 4, null));
		assertFalse(t.rightClick(4, 64, 4, new ItemStack(key, 1, 99)));
		assertTrue(isOpen(t));
		t.rightClick(4, 64, 4, new ItemStack(key, 1, 1234));
		assertFalse(isOpen(t));
		t.rightClick(4, 63, 4, new ItemStack(CubedItems.lockPick));
		assertTrue(isOpen(t));

		t.player.theItemInWorldManager.tryHarvestBlock(4, 64, 4);
		assertEquals(0, t.world.getBlockId(4, 63, 4));
		assertEquals(2, t.world.loadedEntityList.size());
	}
}
