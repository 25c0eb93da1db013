/*
 * Walks a player over dungeon stone, each step setting a position and an x motion of 0.05 and
 * ticking the world. Metadata 3 collapses unless the player sneaks, while metadata 0 holds.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.Block;

public class BlockDungeonStoneTest {
	@Test
	public void crumblingStoneGivesWayUnlessTheWalkerSneaks() {
		BlockTestWorld t = new BlockTestWorld();
		Block stone = new BlockDungeonStone(2202);
		t.world.setBlock(8, 62, 8, stone.blockID, 3, 3);
		t.world.setBlock(9, 62, 8, stone.blockID, 0, 3);

		t.player.sneaking = true;
		t.player.motionX = 0.05D;
		t.tick(2);
		assertEquals(stone.blockID, t.world.getBlockId(8, 62, 8));

		// plain dungeon stone (metadata 0) holds; the crumbling kind does not
		t.player.sneaking = false;
		t.player.setPosition(9.5D, 63.0D, 8.5D);
		t.player.motionX = 0.05D;
		t.tick(2);
		assertEquals(stone.blockID, t.world.getBlockId(9, 62, 8));
		t.player.setPosition(8.5D, 63.0D, 8.5D);
		t.player.motionX = 0.05D;
		t.tick(1);
		// Id 0 is air: one tick of walking on the crumbling stone removes it.
		assertEquals(0, t.world.getBlockId(8, 62, 8));
	}
}
