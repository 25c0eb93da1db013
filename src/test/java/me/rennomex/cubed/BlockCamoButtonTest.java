/*
 * Tests the camouflaged button and pressure plate as redstone sources. The button is set with
 * metadata 1 beside a stone block and powers its neighbours when pressed, until its time runs out.
 * The plate is powered by a still item lying on it and lets go some ticks after the item is gone.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EnumMobType;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Material;

public class BlockCamoButtonTest {
	@Test
	public void theCamouflagedButtonAndPlateGiveRedstonePower() {
		BlockTestWorld t = new BlockTestWorld();
		Block button = new BlockCamoButton(2304, true);
		t.world.setBlock(2, 63, 2, Block.stone.blockID);
		t.world.setBlock(3, 63, 2, button.blockID, 1, 3);
		assertTrue(t.rightClick(3, 63, 2, null));
		assertTrue(t.world.isBlockIndirectlyGettingPowered(4, 63, 2));
		assertTrue(t.world.isBlockIndirectlyGettingPowered(2, 64, 2));
		// The power is expected gone after 31 ticks, so one press lasts fewer than that.
		t.tick(31);
		assertFalse(t.world.isBlockIndirectlyGettingPowered(4, 63, 2));

		Block plate = new BlockCamoPressurePlate(2305, EnumMobType.everything, Material.rock);
		// a plate needs a solid block below
		assertFalse(plate.c(t.world, 5, 64, 5));
		t.world.setBlock(5, 63, 5, plate.blockID);
		EntityItem item = new EntityItem(t.world, 5.5D, 63.3D, 5.5D, new ItemStack(Item.bone));
		item.motionX = item.motionY = item.motionZ = 0.0D;
		t.world.spawnEntityInWorld(item);
		t.tick(3);
		assertTrue(t.world.isBlockIndirectlyGettingPowered(5, 62, 5));
		item.setDead();
		t.tick(21);
		assertFalse(t.world.isBlockIndirectlyGettingPowered(5, 62, 5));
	}
}
