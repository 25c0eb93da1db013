/*
 * Exercises the mobs against the host game. The first three tests use the flat test world; the
 * last launches an integrated server through a client and runs its ticks. The counters scan the
 * world's loaded entity list. near() searches outward from the origin for a biome and loads the
 * chunks around it before ticks run. stop() unloads the client's world after each test, so a
 * launched server does not linger into the next one.
 */
package me.rennomex.cubed.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.ItemSoulScanner;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.Block;
import unnamed.CommandLineInterpreter;
import unnamed.DamageSource;
import unnamed.EntityCreeper;
import unnamed.EntityItem;
import unnamed.EntityIdLookup;
import unnamed.EntityWaterMob;
import unnamed.EntityZombie;
import unnamed.GameType;
import unnamed.ModLoader;
import unnamed.TileEntityStatue;
import unnamed.WorldServer;
import unnamed.WorldType;
import unnamed.aai;
import unnamed.abj;
import unnamed.abn;
import unnamed.mod_MiddleageMod;

/**
 * What the mobs rest on in the host: killed mobs drop their loot (the rule doMobLoot), vanilla mobs go by Minecraft's
 * names, creatures spawn by themselves near a player from the biome's lists, and swimming does not end in a fall.
 */
public class NaturalMobsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Set only by the spawning test; otherwise it stays null and stop() does nothing.
	 */
	private Minecraft mc;

	@After
	public void stop() {
		if (mc != null) {
			// Loading a null world ends the one that was launched.
			mc.loadWorld(null);
		}
	}

	private int count(WorldServer world, Class entityClass) {
		int count = 0;
		for (Object entity : world.loadedEntityList) {
			// isInstance also matches subclasses, so a count of EntityWaterMob includes every
			// subclass of it.
			count += entityClass.isInstance(entity) ? 1 : 0;
		}
		return count;
	}

	private int items(MobTestWorld w, int itemID) {
		int count = 0;
		for (Object entity : w.world.loadedEntityList) {
			// Counts dropped entities by item ID, one per entity whatever its stack size.
			count += entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().itemID == itemID ? 1 : 0;
		}
		return count;
	}

	@Test
	public void killedZombiesAndCreepersDropTheirItems() {
		MobTestWorld w = new MobTestWorld();
		for (int i = 0; i < 5; i++) {
			// Each mob gets 100 damage from the player; five of each raise the chance that both
			// item IDs drop at least once.
			w.spawn(new EntityZombie(w.world), 3.5D + i, 63.0D, 3.5D).attackEntityFrom(DamageSource.causePlayerDamage(w.player), 100);
			w.spawn(new EntityCreeper(w.world), 3.5D + i, 63.0D, 6.5D).attackEntityFrom(DamageSource.causePlayerDamage(w.player), 100);
		}
		assertTrue(items(w, 367) > 0);
		assertTrue(items(w, 289) > 0);
	}

	@Test
	public void vanillaMobsGoByTheirMinecraftNames() {
		MobTestWorld w = new MobTestWorld();
		w.spawn(new EntityZombie(w.world), 2.5D, 63.0D, 0.5D);
		// Called directly with a null stack; the chat line gives the vanilla name and 20 of 20
		// health.
		new ItemSoulScanner(6062).onItemRightClick(null, w.world, w.player);
		assertEquals("Zombie: 20/20 health", w.chat.get(0));

		// a statue without an entity's name shows a pig
		w.world.setBlock(0, 63, 4, mod_MiddleageMod.blockStatueStone.blockID);
		TileEntityStatue statue = new TileEntityStatue();
		w.world.setBlockTileEntity(0, 63, 4, statue);
		// One update is all the test allows before asking the statue for its entity.
		statue.updateEntity();
		assertEquals("Pig", EntityIdLookup.getEntityString(statue.getStatueEntity()));
	}

	@Test
	public void aMantaRayInAPoolLives() {
		MobTestWorld w = new MobTestWorld();
		// n covers 6*6*5 = 180 cells, with x = 10 + n%6, z = 10 + n/6%6 and y = 58 + n/36, giving
		// a 6 by 6 pool from y 58 to 62. For example, n = 37 gives x 11, y 59, z 10.
		for (int n = 0; n < 6 * 6 * 5; n++) {
			w.world.setBlock(10 + n % 6, 58 + n / 36, 10 + n / 6 % 6, Block.waterStill.blockID);
		}
		// Placed mid-pool at y 61; after 600 ticks in water it must still be at full health.
		EntityMantaRay ray = w.spawn(new EntityMantaRay(w.world), 12.5D, 61.0D, 12.5D);
		w.tick(600);
		assertEquals(ray.getMaxHealth(), ray.getHealth());
	}

	/** Puts the player in the middle of the first biome of the class found from the spawn, with the chunks around loaded. */
	private void near(WorldServer world, Class biome) {
		// Rings grow with r and have no upper bound, so the loop ends only when a matching biome
		// is found.
		for (int r = 0; ; r++) {
			for (int x = -r; x <= r; x++) {
				// On the first and last columns z takes every value; on inner columns it steps by
				// 2r, hitting only -r and r, so each ring cell is visited once. At r = 0 the step
				// is 1, because x equals -r.
				for (int z = -r; z <= r; z += x == -r || x == r ? 1 : 2 * r) {
					// Each cell is 64 blocks wide and sampled at offset 8; for example, x = 2, z =
					// -1 tests block 136, -56.
					if (biome.isInstance(world.getBiomeGenForCoords(x * 64 + 8, z * 64 + 8))) {
						mc.localPlayer.setPosition(x * 64 + 8.5D, 63.0D, z * 64 + 8.5D);
						for (int n = 0; n < 9 * 9; n++) {
							// Loads the 9 by 9 chunks centred on chunk x*4, z*4 (64 blocks are
							// four chunks); n%9 and n/9 give offsets from -4 to 4.
							world.getChunkFromChunkCoords(x * 4 + n % 9 - 4, z * 4 + n / 9 - 4);
						}
						return;
					}
				}
			}
		}
	}

	@Test
	public void ducksSpawnInTheSwampAndFishInTheOcean() {
		// Set before the client is created.
		CommandLineInterpreter.noGui = true;
		mc = new Minecraft(folder.getRoot(), "Tester");
		// Mods are initialised once per JVM; this is skipped when another test has already loaded
		// them.
		if (ModLoader.getLoadedMods().isEmpty()) {
			ModLoader.init(mc);
		}
		mc.launchIntegratedServer("zoo", "zoo", new aai(41L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
		WorldServer world = MinecraftServer.getServer().worldServerForDimension(0);
		// Reseeding the server world's random source makes the spawn results repeat.
		world.rand.setSeed(3L);
		near(world, abn.class);
		// 1201 ticks give the spawner time to place ducks near the player.
		for (int tick = 0; tick < 1201; tick++) {
			mc.runTick();
		}
		assertTrue(count(world, EntityDuck.class) > 0);
		near(world, abj.class);
		for (int tick = 0; tick < 100; tick++) {
			mc.runTick();
		}
		assertTrue(count(world, EntityWaterMob.class) > 0);
	}
}
