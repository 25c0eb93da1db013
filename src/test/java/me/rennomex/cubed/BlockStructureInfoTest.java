/*
 * Tests the structure info block. A right click with the creative wrench is taken by the block,
 * while a block in the hand is built on top of it. Info set through receiveTileEntityData survives
 * loading a copy from a saved tag.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Block;
import unnamed.CubedItems;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class BlockStructureInfoTest {
	@Test
	public void onlyTheWrenchIsTakenByTheBlockAndItsInfoIsSavedByType() {
		BlockTestWorld t = new BlockTestWorld();
		CubedItems.creativeWrench = new Item(5050);
		t.world.setBlock(8, 63, 10, new BlockStructureInfo(2200).blockID);

		// the wrench is taken by the block; any other block in the hand is built on top of it
		assertTrue(t.rightClick(8, 63, 10, new ItemStack(CubedItems.creativeWrench)));
		// Id 0 above the block shows that nothing was built with the wrench.
		assertEquals(0, t.world.getBlockId(8, 64, 10));
		assertTrue(t.rightClick(8, 63, 10, new ItemStack(Block.dirt, 2)));
		assertEquals(Block.dirt.blockID, t.world.getBlockId(8, 64, 10));

		TileEntityStructureInfo info = (TileEntityStructureInfo) t.world.getBlockTileEntity(8, 63, 10);
		// With type "2", the copy's type name is "Dungeon Info", and its first property holds
		// "Spider Den".
		info.receiveTileEntityData(0, new String[] {"2", "Dungeon Name", "Spider Den"});
		ModLoader.registerTileEntity(TileEntityStructureInfo.class, "Structure Info Block");
		NBTTagCompound saved = new NBTTagCompound();
		info.b(saved);
		TileEntityStructureInfo copy = (TileEntityStructureInfo) TileEntity.createAndLoadEntity(saved);
		assertEquals("Dungeon Info", copy.getInfoTypeName());
		assertEquals("Spider Den", ((TileEntityStructureInfo.StructurePropertyEntryBase) copy.properties.get(0)).getValue());
	}
}
