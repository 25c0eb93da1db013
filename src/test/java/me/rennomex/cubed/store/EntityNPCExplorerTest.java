package me.rennomex.cubed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.mob.MobTestWorld;

import org.junit.Test;

public class EntityNPCExplorerTest {
	@Test
	public void theExplorerSentByThePlayerSaysWhenHeWillBeBackAndMayWalkFor20Ticks() {
		MobTestWorld w = new MobTestWorld();
		EntityNPCExplorer explorer = w.spawn(new EntityNPCExplorer(w.world), 3.5D, 63.0D, 0.5D);
		w.tick(1);
		assertFalse(explorer.canMove());
		explorer.goExploring(30, w.player);
		w.tick(1);
		assertEquals("\u00a7dThe explorer will be back in 2 days", w.chat.get(0));
		assertTrue(explorer.canMove());
		assertTrue(explorer.storePosX == 3.5D && explorer.exploring);
		w.tick(19);
		assertFalse(explorer.canMove());
	}
}
