/*
 * Tests three redstone blocks, each in its own world. The flame thrower burns what is in front of
 * it while a button powers it, keeping its tile entity as its block swaps. The sequencer switches
 * power in steps and grows its sequence by screen input. The relic raises itself unless hit
 * enough.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.EntityPlayerMP;
import unnamed.ItemInWorldManager;

public class BlockRedstoneMachinesTest {
	@Test
	public void theFlameThrowerBurnsWhatIsInFrontOfItWhilePowered() {
		BlockTestWorld t = new BlockTestWorld();
		CubedBlocks.flameThrowerActive = new BlockMagicDispenser(2301, true);
		CubedBlocks.flameThrowerIdle = new BlockMagicDispenser(2302, false);
		// With metadata 5, the player at x 6.5 is in front and the second player at x 2.5 is
		// behind.
		t.world.setBlock(4, 63, 4, CubedBlocks.flameThrowerIdle.blockID, 5, 3);
		t.world.setBlock(4, 63, 3, Block.stoneButton.blockID, 4, 3);
		TileEntityMagicDispenser dispenser = (TileEntityMagicDispenser) t.world.getBlockTileEntity(4, 63, 4);
		t.player.setPosition(6.5D, 63.0D, 4.5D);
		EntityPlayerMP behind = new EntityPlayerMP(null, t.world, "Behind", new ItemInWorldManager(t.world));
		behind.setPosition(2.5D, 63.0D, 4.5D);
		t.world.spawnEntityInWorld(behind);
		t.tick(2);
		assertFalse(t.player.isBurning());

		t.rightClick(4, 63, 3, null);
		assertEquals(CubedBlocks.flameThrowerActive.blockID, t.world.getBlockId(4, 63, 4));
		// The same tile entity is expected after the swap to the active block, so its state
		// carries over.
		assertEquals(dispenser, t.world.getBlockTileEntity(4, 63, 4));
		t.tick(1);
		assertTrue(t.player.isBurning());
		assertFalse(behind.isBurning());
		t.tick(20);
		assertEquals(CubedBlocks.flameThrowerIdle.blockID, t.world.getBlockId(4, 63, 4));
		// After 20 more ticks the button has sprung back; the idle block keeps metadata 5.
		assertEquals(5, t.world.getBlockMetadata(4, 63, 4));
	}

	@Test
	public void theSequencerSwitchesItsPowerStepByStep() {
		BlockTestWorld t = new BlockTestWorld();
		Block sequencer = new BlockRedstoneSequencer(2300);
		t.world.setBlock(4, 63, 4, sequencer.blockID);
		TileEntityRedstoneSequencer tile = (TileEntityRedstoneSequencer) t.world.getBlockTileEntity(4, 63, 4);
		t.tick(1);
		assertTrue(t.world.isBlockIndirectlyGettingPowered(5, 63, 4));
		t.tick(20);
		assertFalse(t.world.isBlockIndirectlyGettingPowered(5, 63, 4));

		// the screen adds a step of 10 ticks; an unknown button changes nothing
		tile.receiveTileEntityData(0, new String[] {"3"});
		tile.receiveTileEntityData(0, new String[] {"99"});
		assertEquals(6, tile.sequence.length);
		assertEquals(10, tile.sequence[5]);
	}

	@Test
	public void theRelicRaisesItselfUnlessItIsHitEnough() {
		BlockTestWorld t = new BlockTestWorld();
		CubedBlocks.relic = new BlockRelic(2308);
		t.world.setBlock(2, 63, 2, CubedBlocks.relic.blockID);
		t.world.setBlock(6, 63, 6, CubedBlocks.relic.blockID);
		((TileEntityRelic) t.world.getBlockTileEntity(2, 63, 2)).raiseTime = 400;
		TileEntityRelic hit = (TileEntityRelic) t.world.getBlockTileEntity(6, 63, 6);
		hit.raiseTime = 400;
		// Each round clicks twice, then waits 10 ticks; 41 hits from 82 clicks means one click per
		// round counts.
		for(int i = 0; i < 41; i++) {
			t.player.theItemInWorldManager.onBlockClicked(6, 63, 6, 1);
			t.player.theItemInWorldManager.onBlockClicked(6, 63, 6, 1);
			t.tick(10);
		}
		// a click while the last hit cools down does not count
		assertEquals(41, hit.hits);
		// The relic left alone has a relic block above it at y 64, and the hit one does not.
		assertEquals(CubedBlocks.relic.blockID, t.world.getBlockId(2, 64, 2));
		assertEquals(0, t.world.getBlockId(6, 64, 6));
	}
}
