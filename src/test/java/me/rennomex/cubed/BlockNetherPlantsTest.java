/*
 * Tests where three Nether blocks may stand and what they drop: goldenthorne is placeable under
 * glowstone and not under stone, and nightshade on soul sand and not on the block beside it.
 * Nether ore drops a gem whose damage is the ore's metadata. Drops are summed by item over all
 * loaded entities, so each expected count includes drops from earlier steps of the same test.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.CubedItems;
import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemSeedFood;
import unnamed.ItemStack;

public class BlockNetherPlantsTest {
	/**
	 * Adds the stack sizes of every loaded EntityItem with a matching item id, so several drops
	 * count as one total.
	 */
	private int dropped(BlockTestWorld t, Item item) {
		int count = 0;
		for(Object entity : t.world.loadedEntityList) {
			if(entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().itemID == item.itemID) {
				count += ((EntityItem) entity).getEntityItem().stackSize;
			}
		}
		return count;
	}

	@Test
	public void goldenthorneHangsFromGlowstoneAndGivesGoldWhenGrown() {
		BlockTestWorld t = new BlockTestWorld();
		Block thorne = CubedBlocks.goldenThorne = new BlockGoldenthorne(2218);
		CubedItems.goldenthorne = new ItemGoldenthorne(7056);
		t.world.setBlock(4, 66, 4, Block.glowStone.blockID);
		t.world.setBlock(5, 66, 4, Block.stone.blockID);
		assertTrue(thorne.c(t.world, 4, 65, 4));
		assertFalse(thorne.c(t.world, 5, 65, 4));

		t.world.setBlock(4, 65, 4, thorne.blockID, 15, 3);
		t.world.setBlock(4, 64, 4, thorne.blockID, 3, 3);
		// the grown one gives three nuggets; the young one below loses its hold and falls off without gold
		t.player.theItemInWorldManager.tryHarvestBlock(4, 65, 4);
		assertEquals(0, t.world.getBlockId(4, 64, 4));
		assertEquals(2, dropped(t, CubedItems.goldenthorne));
		assertEquals(3, dropped(t, Item.goldNugget));
	}

	@Test
	public void nightshadeGrowsOnSoulSandAndNetherOreGivesItsGem() {
		BlockTestWorld t = new BlockTestWorld();
		CubedItems.nightshade = new ItemSeedFood(7054, 2, 0.3F, 2217, Block.slowSand.blockID);
		CubedItems.netherGem = new CubedBlockListNether.ItemNetherGems(5009);
		Block nightshade = new BlockNightshade(2217);
		Block ore = new BlockNetherOre(2219);
		t.world.setBlock(6, 62, 6, Block.slowSand.blockID);
		assertTrue(nightshade.c(t.world, 6, 63, 6));
		assertFalse(nightshade.c(t.world, 7, 63, 6));

		t.world.setBlock(6, 63, 6, nightshade.blockID, 0, 3);
		t.player.theItemInWorldManager.tryHarvestBlock(6, 63, 6);
		// Metadata 0 gives exactly one nightshade.
		assertEquals(1, dropped(t, CubedItems.nightshade));
		t.world.setBlock(6, 63, 6, nightshade.blockID, 3, 3);
		t.player.theItemInWorldManager.tryHarvestBlock(6, 63, 6);
		// The total includes the one from metadata 0, so metadata 3 must give at least two more.
		assertTrue(dropped(t, CubedItems.nightshade) >= 3);

		t.world.setBlock(2, 63, 2, ore.blockID, 2, 3);
		t.player.theItemInWorldManager.tryHarvestBlock(2, 63, 2);
		// The gem is the last loaded entity, the drop of this harvest.
		ItemStack gem = ((EntityItem) t.world.loadedEntityList.get(t.world.loadedEntityList.size() - 1)).getEntityItem();
		assertEquals(CubedItems.netherGem.itemID, gem.itemID);
		assertEquals(2, gem.getItemDamage());
	}
}
