/*
 * Places an indestructible stone with metadata 4 at 1 63 1 and an ordinary stone brick beside it,
 * then expects the test player's harvest attempt to fail on the first block, leaving its id in
 * place, and to succeed on the second. It then checks that metadata 4 maps to stone brick of
 * damage 1 and back, and that seven sub-blocks are listed.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.Block;
import unnamed.ItemStack;

public class BlockIndestructableTest {
	@Test
	public void indestructibleStoneWithstandsThePlayer() {
		BlockTestWorld t = new BlockTestWorld();
		BlockIndestructable stone = new BlockIndestructableStone(2221);
		t.world.setBlock(1, 63, 1, stone.blockID, 4, 3);
		t.world.setBlock(2, 63, 1, Block.stoneBrick.blockID, 1, 3);
		// The harvest must return false and leave the block's id at 1 63 1, which the next
		// assertion reads back.
		assertFalse(t.player.theItemInWorldManager.tryHarvestBlock(1, 63, 1));
		assertEquals(stone.blockID, t.world.getBlockId(1, 63, 1));
		assertTrue(t.player.theItemInWorldManager.tryHarvestBlock(2, 63, 1));

		// metadata 4 stands for mossy stone bricks (stone brick, metadata 1)
		assertEquals(Block.stoneBrick, stone.getBlock(4));
		assertEquals(1, stone.getItemStackFromMeta(4).getItemDamage());
		assertEquals(4, stone.getMetaFromBlock(new ItemStack(Block.stoneBrick, 1, 1)));
		List subBlocks = new ArrayList();
		stone.a(stone.blockID, null, subBlocks);
		assertEquals(7, subBlocks.size());
	}
}
