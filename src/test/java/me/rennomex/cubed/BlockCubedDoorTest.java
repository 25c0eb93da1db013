/*
 * With the player at yaw 90, a click on the ground at y 62 spends one of two doors. It builds a
 * two-block door whose lower tile entity has direction 1 and whose upper one names the lower as
 * parent. A click on either half moves both, and harvesting the lower half removes the upper.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.CubedBlocks;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockCubedDoorTest {
	@Test
	public void theDoorItemPlacesALinkedDoorThatOpensAndGoesWhole() {
		BlockTestWorld t = new BlockTestWorld();
		CubedBlocks.cubedWoodenDoor = new BlockCubedDoor(2403, Material.wood);
		t.player.rotationYaw = 90.0F;
		ItemStack doors = new ItemStack(new ItemCubedDoor(5008), 2, 0);
		assertTrue(t.rightClick(4, 62, 4, doors));
		assertEquals(1, doors.stackSize);
		// the second is not put over the first
		assertFalse(t.rightClick(4, 62, 4, doors));
		assertEquals(1, doors.stackSize);
		TileEntityCubedDoor lower = (TileEntityCubedDoor) t.world.getBlockTileEntity(4, 63, 4);
		TileEntityCubedDoor upper = (TileEntityCubedDoor) t.world.getBlockTileEntity(4, 64, 4);
		assertEquals(1, lower.direction);
		assertEquals(lower, upper.getParent());

		// This opens the door through the upper half, and the next click closes it through the
		// lower, so both halves share one open state.
		t.rightClick(4, 64, 4, null);
		assertTrue(lower.isOpen());
		t.rightClick(4, 63, 4, null);
		assertFalse(upper.isOpen());

		t.player.theItemInWorldManager.tryHarvestBlock(4, 63, 4);
		assertEquals(0, t.world.getBlockId(4, 64, 4));
	}
}
