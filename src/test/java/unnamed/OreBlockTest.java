/*
 * Breaks ores in a BlockTestWorld and counts the item entities and experience orbs in its loaded
 * entity list. The ore is mined once with an empty hand and once with a silk-touch tool, and
 * twenty coal ores are mined with the Skilled Miner perk.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.BlockTestWorld;

import org.junit.Test;

public class OreBlockTest {
	/**
	 * Sums stack sizes, not entities, over every item with this id dropped in the world so far.
	 */
	private int count(BlockTestWorld t, int itemID) {
		int count = 0;
		for(Object entity : t.world.loadedEntityList) {
			if(entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().itemID == itemID) {
				count += ((EntityItem) entity).getEntityItem().stackSize;
			}
		}
		return count;
	}

	@Test
	public void oresDropChunksAndExperienceButSilkTouchKeepsTheOre() {
		BlockTestWorld t = new BlockTestWorld();
		// The chunk item is set to a fresh Item with id 5004 before mining, so the ore's drop can
		// be counted by that id.
		CubedItems.ironOreChunk = new Item(5004);
		Block iron = Block.oreIron;
		t.world.setBlock(2, 63, 2, iron.blockID);
		t.player.theItemInWorldManager.tryHarvestBlock(2, 63, 2);
		assertEquals(1, count(t, CubedItems.ironOreChunk.itemID));
		int orbs = 0;
		for(Object entity : t.world.loadedEntityList) {
			orbs += entity instanceof EntityXPOrb ? ((EntityXPOrb) entity).xpValue : 0;
		}
		// Mining the first iron ore must give 1 to 4 experience in orbs.
		assertTrue(orbs >= 1 && orbs <= 4);

		ItemStack pick = new ItemStack(Item.shears);
		pick.setTagCompound(new NBTTagCompound());
		NBTTagList ench = new NBTTagList();
		NBTTagCompound silkTouch = new NBTTagCompound();
		silkTouch.setShort("id", (short) 33);
		silkTouch.setShort("lvl", (short) 1);
		ench.appendTag(silkTouch);
		pick.getTagCompound().setTag("ench", ench);
		t.player.inventory.mainInventory[0] = pick;
		t.world.setBlock(3, 63, 2, iron.blockID);
		t.player.theItemInWorldManager.tryHarvestBlock(3, 63, 2);
		// Silk touch must drop the ore block itself, and the chunk count stays at the 1 from the
		// first ore.
		assertEquals(1, count(t, iron.blockID));
		assertEquals(1, count(t, CubedItems.ironOreChunk.itemID));
	}

	/** The "Skilled Miner" perk doubles now and then the drop of an ore (the blocks the perk names are Minecraft's ores). */
	@Test
	public void aSkilledMinerSometimesGetsTwiceTheOre() {
		BlockTestWorld t = new BlockTestWorld();
		t.player.perkManager.setPerkLevel("Skilled Miner", t.player, 3);
		for(int x = 0; x < 20; x++) {
			t.world.setBlock(x, 63, 4, Block.oreCoal.blockID);
			t.player.theItemInWorldManager.tryHarvestBlock(x, 63, 4);
		}
		// Twenty ores are mined, so a total above 20 means at least one drop gave more than one
		// coal.
		assertTrue(count(t, Item.coal.itemID) > 20);
	}
}
