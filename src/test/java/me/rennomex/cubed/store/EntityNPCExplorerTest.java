/*
 * Sends an explorer NPC off for a price of 30, saves him to NBT, and rebuilds him from the tag in
 * a new entity while he is away. He must then come back after 20 ticks with a chest of seven
 * stacks and a single return message. The saved state wins over the new spawn point: the reloaded
 * explorer reports storePosX 3.5, not the 0.5 he was spawned at.
 */
package me.rennomex.cubed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.mob.MobTestWorld;

import org.junit.Test;

import unnamed.NBTTagCompound;
import unnamed.TileEntityChest;

public class EntityNPCExplorerTest {
	@Test
	public void theExplorerSentByThePlayerSaysWhenHeWillBeBackAndReturnsWithAChestAfter20Ticks() {
		MobTestWorld w = new MobTestWorld();
		EntityNPCExplorer explorer = w.spawn(new EntityNPCExplorer(w.world), 3.5D, 63.0D, 0.5D);
		w.tick(1);
		// Before being sent off he cannot move.
		assertFalse(explorer.canMove());
		explorer.goExploring(30, w.player);
		w.tick(1);
		assertEquals("\u00a7dThe explorer will be back in 2 days", w.chat.get(0));
		// the world is saved and loaded while he is away
		NBTTagCompound saved = new NBTTagCompound();
		explorer.writeToNBT(saved);
		explorer.setDead();
		explorer = w.spawn(new EntityNPCExplorer(w.world), 0.5D, 63.0D, 0.5D);
		explorer.readFromNBT(saved);
		w.tick(1);
		assertTrue(explorer.canMove());
		assertTrue(explorer.storePosX == 3.5D && explorer.exploring);
		w.tick(20);
		assertFalse(explorer.canMove() || explorer.exploring);
		// back with a chest beside him holding price / 4 stacks
		assertEquals("\u00a7dYour explorer has returned!", w.chat.get(1));
		TileEntityChest chest = (TileEntityChest) w.world.getBlockTileEntity(4, 63, 0);
		int stacks = 0;
		for(int i = 0; i < chest.getSizeInventory(); i++) {
			stacks += chest.getStackInSlot(i) == null ? 0 : 1;
		}
		// A price of 30 gives 30 / 4 = 7 stacks with integer division, so exactly seven slots must
		// be occupied.
		assertEquals(7, stacks);
		w.tick(5);
		// Five more ticks add no chat line, so the return is announced only once.
		assertEquals(2, w.chat.size());
	}
}
