/*
 * Tests two CubedBlockList blocks in the flat test world: mud, which the player sinks into and
 * which slows motion, and the unlit torch, which a bone leaves alone and flint and steel turns
 * into a lit torch with the same metadata.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;

public class CubedBlockListTest {
	@Test
	public void mudSlowsWhatWalksInIt() {
		BlockTestWorld t = new BlockTestWorld();
		t.world.setBlock(8, 62, 8, new CubedBlockList.BlockMud(2225).blockID);
		t.tick(3);
		// After three ticks the player stands at 62.875, an eighth of a block below the mud
		// block's top at 63.
		assertEquals(62.875D, t.player.posY, 0.001D);
		t.player.motionX = 0.1D;
		t.tick(1);
		double inMud = t.player.motionX;

		// on grass the same step keeps five times the speed
		t.player.setPosition(4.5D, 63.0D, 4.5D);
		t.player.motionX = 0.1D;
		t.tick(1);
		// If one tick on grass leaves motionX at m, the same tick in mud leaves 0.2 * m.
		assertEquals(t.player.motionX * 0.2D, inMud, 0.0001D);
	}

	@Test
	public void flintAndSteelLightsTheUnlitTorch() {
		BlockTestWorld t = new BlockTestWorld();
		Block unlit = new CubedBlockList.BlockUnlitTorch(2223);
		t.world.setBlock(3, 63, 3, unlit.blockID, 5, 3);
		t.rightClick(3, 63, 3, new ItemStack(Item.bone));
		assertEquals(unlit.blockID, t.world.getBlockId(3, 63, 3));
		t.rightClick(3, 63, 3, new ItemStack(Item.flintAndSteel));
		assertEquals(Block.torchWood.blockID, t.world.getBlockId(3, 63, 3));
		assertEquals(5, t.world.getBlockMetadata(3, 63, 3));
		assertTrue(Block.torchWood.canBlockStay(t.world, 3, 63, 3));
	}
}
