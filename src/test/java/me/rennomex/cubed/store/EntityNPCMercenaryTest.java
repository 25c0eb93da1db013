/*
 * Checks the mercenary's two-click purchase. The first interaction only asks, and even after 20
 * ticks no follower exists. The second confirms, and a follower appears near the mercenary, owned
 * by "Tester" and carrying a non-empty name. The player is then moved 24 blocks away (3.5 to -20.5
 * on x), and within 300 ticks the follower must be less than 10 blocks from him.
 */
package me.rennomex.cubed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.mob.MobTestWorld;
import net.minecraft.client.Minecraft;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityNPCMercenaryTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aFollowerIsBoughtOnlyOnTheSecondClickAndFollowsItsOwner() {
		// The client is built only for what its construction sets up; the reference is dropped.
		new Minecraft(folder.getRoot(), "Tester");
		MobTestWorld w = new MobTestWorld();
		EntityNPCMercenary mercenary = w.spawn(new EntityNPCMercenary(w.world), 3.5D, 63.0D, 0.5D);
		w.tick(1);
		w.player.interactWith(mercenary);
		assertEquals("Do you want to buy a follower for 10DD?", w.chat.get(0));
		w.tick(20);
		assertEquals(0, w.count(EntityNPCMercenaryFollower.class));
		w.player.interactWith(mercenary);
		assertEquals("Follower bought for 10DD!", w.chat.get(1));
		w.tick(1);
		EntityNPCMercenaryFollower follower = (EntityNPCMercenaryFollower) w.world.findNearestEntityWithinAABB(EntityNPCMercenaryFollower.class,
			mercenary.boundingBox.expand(2.0D, 2.0D, 2.0D), mercenary);
		assertEquals("Tester", follower.getOwnerName());
		assertTrue(follower.getName().length() > 0);
		w.player.setPosition(-20.5D, 63.0D, 0.5D);
		w.tick(300);
		assertTrue(follower.getDistanceToEntity(w.player) < 10.0F);
	}
}
