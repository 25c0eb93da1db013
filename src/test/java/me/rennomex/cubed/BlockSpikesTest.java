package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;

public class BlockSpikesTest {
	@Test
	public void spikesRiseWhilePoweredAndHurtWhatFallsOnThem() {
		BlockTestWorld t = new BlockTestWorld();
		Block spikes = new BlockSpikes(2303);
		t.world.setBlock(0, 63, 0, spikes.blockID);
		t.world.setBlock(2, 63, 0, Block.stone.blockID);
		// The button at x 1 sits between the spikes and the stone it hangs on.
		t.world.setBlock(1, 63, 0, Block.stoneButton.blockID, 2, 3);
		TileEntitySpikes tile = (TileEntitySpikes) t.world.getBlockTileEntity(0, 63, 0);

		// unpowered spikes stay down: the player standing on them is not hurt
		t.player.setPosition(0.5D, 63.5D, 0.5D);
		t.tick(5);
		assertEquals(0.0F, tile.spikesHeight, 0.0F);
		assertEquals(20, t.player.getHealth());

		assertTrue(t.rightClick(1, 63, 0, null));
		t.tick(1);
		assertTrue(tile.spikesHeight > 0.3F);
		t.player.setPosition(0.5D, 65.0D, 0.5D);
		t.tick(6);
		assertEquals(1.0F, tile.spikesHeight, 0.0F);
		// Falling from y 65 onto the raised spikes costs 10 of 20 health.
		assertEquals(10, t.player.getHealth());

		// the button springs back after 20 ticks and the spikes sink again
		t.tick(40);
		assertEquals(0.0F, tile.spikesHeight, 0.0F);
	}
}
