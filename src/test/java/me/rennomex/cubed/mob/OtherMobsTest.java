/*
 * Runs four mob behaviours one after another in a single flat test world. An artillery skeleton's
 * bolt is fired at a five-block stone wall. A berserker zombie's attack rises when it is hurt. A
 * blaze spider sets what it hits on fire and takes no harm from fire itself. A pushable block ends
 * up farther from the player. The mod is loaded once per class before the test.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Block;
import unnamed.CommandLineInterpreter;
import unnamed.ModLoader;

public class OtherMobsTest {
	/** The bolt's blast also breaks ores, whose drops are the mod's items. */
	@BeforeClass
	public static void loadTheMod() throws Exception {
		// Skipped when another test in the same JVM has already loaded mods.
		if (ModLoader.getLoadedMods().isEmpty()) {
			CommandLineInterpreter.noGui = true;
			// createTempFile only reserves a unique name; deleting the file frees that name for
			// the client to use as its directory.
			File dir = File.createTempFile("mobs", "");
			dir.delete();
			ModLoader.init(new Minecraft(dir, "Tester"));
		}
	}

	@Test
	public void boltsBreakWallsBerserkersHitHarderWhenHurtAndBlocksGetPushed() {
		MobTestWorld w = new MobTestWorld();
		// Stone from y 63 to 67 at x 5, between the skeleton at x 10.5 and the player at 0.5.
		for (int y = 63; y < 68; y++) {
			w.world.setBlock(5, y, 0, Block.stone.blockID);
		}
		EntityArtillerySkeleton skeleton = w.spawn(new EntityArtillerySkeleton(w.world), 10.5D, 63.0D, 0.5D);
		skeleton.a(w.player, 1.0F);
		w.tick(20);
		// After 20 ticks the block at y 66 must be air and the skeleton must still be alive.
		assertTrue(w.world.isAirBlock(5, 66, 0));
		assertFalse(skeleton.isDead);

		EntityBerserkerZombie berserker = w.spawn(new EntityBerserkerZombie(w.world), 30.5D, 63.0D, 30.5D);
		assertEquals(4, berserker.getAttackStrength(w.player));
		berserker.setEntityHealth(10);
		// At 10 health the strength doubles, from 4 to 8.
		assertEquals(8, berserker.getAttackStrength(w.player));

		EntityBlazeSpider spider = w.spawn(new EntityBlazeSpider(w.world), 40.5D, 63.0D, 40.5D);
		spider.attackEntityAsMob(berserker);
		assertTrue(berserker.isBurning());
		spider.setFire(5);
		// After 40 ticks on fire it is still at full health.
		w.tick(40);
		assertEquals(spider.getMaxHealth(), spider.getHealth());

		EntityPushableBlock block = w.spawn(new EntityPushableBlock(w.world), 1.5D, 63.0D, 0.5D);
		w.tick(10);
		// It starts at x 1.5, one block from the player, and must end past x 2.0.
		assertTrue(block.posX > 2.0D);
	}
}
