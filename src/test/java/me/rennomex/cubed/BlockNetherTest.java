/*
 * Places a nether log against the +x face of stone (side 5) and checks that it lies sideways with
 * metadata 4. Leaves resting on the log must stay, while a 3 by 3 by 3 cube of leaves with no log
 * nearby must lose at least one block.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.ItemBlock;
import unnamed.ItemStack;

public class BlockNetherTest {
	@Test
	public void netherLogsLieAlongTheirSideAndKeepTheirLeaves() {
		BlockTestWorld t = new BlockTestWorld();
		Block log = new BlockNetherLog(2213);
		Block leaves = new BlockNetherLeaves(2220);
		ItemStack logs = new ItemStack(new ItemBlock(log.blockID - 256), 2);
		t.world.setBlock(8, 63, 6, Block.stone.blockID);
		t.player.inventory.mainInventory[0] = logs;
		t.player.theItemInWorldManager.activateBlockOrUseItem(t.player, t.world, logs, 8, 63, 6, 5, 1.0F, 0.5F, 0.5F);
		assertEquals(log.blockID, t.world.getBlockId(9, 63, 6));
		assertEquals(4, t.world.getBlockMetadata(9, 63, 6));
		assertEquals(1, logs.stackSize);

		for(int y = 64; y <= 66; y++) {
			t.world.setBlock(9, y, 6, leaves.blockID);
			for(int x = 0; x < 3; x++) {
				for(int z = 0; z < 3; z++) {
					t.world.setBlock(x, y, z, leaves.blockID);
				}
			}
		}
		// left starts at the cube's 27 leaves; the loop ticks up to 3000 times and stops once one
		// is gone, checking the column on the log every tick.
		int left = 27;
		for(int i = 0; i < 3000 && left == 27; i++) {
			t.tick(1);
			left = 0;
			for(int y = 64; y <= 66; y++) {
				assertEquals(leaves.blockID, t.world.getBlockId(9, y, 6));
				for(int x = 0; x < 3; x++) {
					for(int z = 0; z < 3; z++) {
						left += t.world.getBlockId(x, y, z) == leaves.blockID ? 1 : 0;
					}
				}
			}
		}
		assertTrue(left < 27);
	}
}
