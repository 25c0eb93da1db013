/*
 * Wraps a server world, a player and a chat list so tests can put entities at exact spots and
 * advance time. Messages sent to the player go into the list instead of out to a client. The
 * constructor reseeds the world's random source and places the player, so each new instance starts
 * from the same state.
 */
package me.rennomex.cubed.mob;

import java.util.ArrayList;
import java.util.List;

import unnamed.Entity;
import unnamed.EntityPlayerMP;
import unnamed.GameType;
import unnamed.ItemInWorldManager;
import unnamed.WorldInfo;
import unnamed.WorldServer;
import unnamed.WorldType;
import unnamed.aai;

/**
 * A flat stand-in world (grass at y 62) with a player at 0.5 63 0.5 whose chat is kept, for the mob tests.
 */
public class MobTestWorld {
	public final WorldServer world = new WorldServer(null, new WorldInfo(new aai(1L, GameType.getByName("survival"), false, false, WorldType.NORMAL_BIOMES), "mobs"), 0);
	/**
	 * Every message sent to the player, in order; tests read it by index.
	 */
	public final List chat = new ArrayList();
	public final EntityPlayerMP player = new EntityPlayerMP(null, world, "Tester", new ItemInWorldManager(world)) {
		@Override
		public void sendMessage(String message) {
			chat.add(message);
		}
	};

	public MobTestWorld() {
		// A fixed seed makes the mobs' random choices repeat from run to run.
		world.rand.setSeed(7L);
		spawn(player, 0.5D, 63.0D, 0.5D);
	}

	public <T extends Entity> T spawn(T entity, double x, double y, double z) {
		// The position is set before the entity joins the world, so it appears exactly where the
		// test puts it, with zero yaw and pitch.
		entity.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
		world.spawnEntityInWorld(entity);
		return entity;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Each step runs the world tick first, then the entity updates.
			world.tick();
			world.updateEntities();
		}
	}

	public int count(Class entityClass) {
		// Counts only within 64 blocks of the player on each axis; entities farther out are left
		// out.
		return world.getEntitiesWithinAABB(entityClass, player.boundingBox.expand(64.0D, 64.0D, 64.0D)).size();
	}
}
