/*
 * Checks that a transfusion circle block drains a mob's health into a hurt player only while the
 * player is near the block. The mob stays 8 blocks east of it, while the player stands first 12
 * blocks east, then one block south.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.DamageSource;
import unnamed.EntityMob;
import unnamed.World;

public class BlockTransfusionCircleTest {
	static class Mob extends EntityMob {
		Mob(World world) {
			super(world);
		}
	}

	@Test
	public void mobsInTheCircleHealThePlayersInIt() {
		BlockTestWorld t = new BlockTestWorld();
		t.world.setBlock(8, 63, 8, new BlockTransfusionCircle(2400).blockID);
		t.player.attackEntityFrom(DamageSource.generic, 10);
		Mob mob = new Mob(t.world);
		mob.setPosition(16.5D, 63.0D, 8.5D);
		t.world.spawnEntityInWorld(mob);

		// with the player outside the circle nothing happens
		t.player.setPosition(20.5D, 63.0D, 8.5D);
		t.tick(10);
		assertEquals(20, mob.getHealth());
		assertEquals(10, t.player.getHealth());

		t.player.setPosition(8.5D, 63.0D, 9.5D);
		// Ten ticks near the circle take 4 from the mob (20 to 16) and give the player 3 (10 to
		// 13).
		t.tick(10);
		assertEquals(16, mob.getHealth());
		assertEquals(13, t.player.getHealth());
	}
}
