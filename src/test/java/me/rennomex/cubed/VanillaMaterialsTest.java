/*
 * Places mod blocks in the flat test world and checks that Minecraft's materials treat them as
 * expected. A stone click cannot replace the loot chest, and planks keep the flame thrower's fire
 * off the player standing behind them.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.Block;
import unnamed.CommandLineInterpreter;
import unnamed.CubedBlocks;
import unnamed.ItemStack;
import unnamed.ModLoader;

/**
 * The mod's blocks made of Minecraft's materials behave as those materials do: wood is solid and stops flames.
 */
public class VanillaMaterialsTest {
	@Test
	public void stonePlacedOnTheLootChestsPlaceLeavesTheChest() throws Exception {
		// ModLoader is set up only when no mod is loaded yet, so once per JVM; the temp file is
		// created and deleted just to get an unused directory name.
		if(ModLoader.getLoadedMods().isEmpty()) {
			CommandLineInterpreter.noGui = true;
			File dir = File.createTempFile("materials", "");
			dir.delete();
			ModLoader.init(new Minecraft(dir, "Tester"));
		}
		BlockTestWorld t = new BlockTestWorld();
		t.rightClick(8, 62, 10, new ItemStack(CubedBlocks.lootChest));
		t.rightClick(8, 62, 10, new ItemStack(Block.stone));
		assertEquals(CubedBlocks.lootChest.blockID, t.world.getBlockId(8, 63, 10));
	}

	@Test
	public void theFlameThrowerDoesNotBurnThroughPlanks() {
		BlockTestWorld t = new BlockTestWorld();
		CubedBlocks.flameThrowerActive = new BlockMagicDispenser(2301, true);
		CubedBlocks.flameThrowerIdle = new BlockMagicDispenser(2302, false);
		// An idle flame thrower with metadata 5 and a button at z 3 beside it; the two planks
		// stand between it and the player at x 6.5.
		t.world.setBlock(4, 63, 4, CubedBlocks.flameThrowerIdle.blockID, 5, 3);
		t.world.setBlock(4, 63, 3, Block.stoneButton.blockID, 4, 3);
		t.world.setBlock(5, 63, 4, Block.planks.blockID);
		t.world.setBlock(5, 64, 4, Block.planks.blockID);
		t.player.setPosition(6.5D, 63.0D, 4.5D);
		t.rightClick(4, 63, 3, null);
		t.tick(1);
		assertFalse(t.player.isBurning());
	}
}
