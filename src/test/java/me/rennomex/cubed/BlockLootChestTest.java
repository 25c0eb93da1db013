/*
 * Initialises ModLoader if no mods are loaded yet, so that CubedBlocks.lootChest and the
 * achievement exist. It places a loot chest facing direction 1 and opens it. Once the lid has had
 * time to open, a click moves the loot into the player's first slot. The empty chest then takes
 * one bone and closes.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.AchievementList;
import unnamed.CommandLineInterpreter;
import unnamed.CubedBlocks;
import unnamed.CubedOther;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.StringTranslate;

public class BlockLootChestTest {
	@Test
	public void theLootChestOpensThenHandsOutItsLootAndKeepsWhatIsPutIn() throws Exception {
		// Only a run with no mods loaded yet initialises ModLoader, with no GUI, so later tests
		// reuse it.
		if(ModLoader.getLoadedMods().isEmpty()) {
			CommandLineInterpreter.noGui = true;
			// createTempFile yields a unique name; deleting the file frees that name for the
			// game's folder.
			File dir = File.createTempFile("loot", "");
			dir.delete();
			ModLoader.init(new Minecraft(dir, "Tester"));
		}
		BlockTestWorld t = new BlockTestWorld();
		t.player.rotationYaw = 90.0F;
		assertTrue(t.rightClick(8, 62, 10, new ItemStack(CubedBlocks.lootChest)));
		TileEntityLootChest chest = (TileEntityLootChest) t.world.getBlockTileEntity(8, 63, 10);
		assertEquals(1, chest.loot.size());
		assertEquals(1, chest.direction);
		ItemStack loot = (ItemStack) chest.loot.get(0);

		// the first click opens the lid; clicking again before it is fully open takes nothing
		t.rightClick(8, 63, 10, null);
		t.rightClick(8, 63, 10, null);
		assertEquals(1, chest.loot.size());
		// Ten ticks let the lid finish opening, so the third click takes the loot.
		t.tick(10);
		t.rightClick(8, 63, 10, null);
		assertTrue(chest.loot.isEmpty());
		assertEquals(loot.itemID, t.player.inventory.mainInventory[0].itemID);

		// the empty chest keeps one of the held items and closes
		ItemStack bones = new ItemStack(Item.bone, 3);
		t.rightClick(8, 63, 10, bones);
		assertEquals(2, bones.stackSize);
		assertEquals(Item.bone.itemID, ((ItemStack) chest.loot.get(0)).itemID);
		assertFalse(chest.opened);

		// opening it awards the registered achievement "Gimme the Loot"
		assertTrue(AchievementList.achievementList.contains(CubedOther.gimmeTheLoot));
		assertEquals("Gimme the Loot", StringTranslate.getInstance().translateKey("achievement.gimmeTheLoot"));
	}
}
