/*
 * Drives the book stand through one sequence in a BlockTestWorld, and each step relies on the
 * state the last one left. A bone is refused, and a titled written book is taken whole. The
 * stand's tile entity is rebuilt with its title from a saved tag. A left click then empties the
 * stand and drops the book, title intact, into the world.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.EntityItem;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class BlockBookStandTest {
	@Test
	public void aWrittenBookIsPutOnTheStandAndDroppedWhenClicked() {
		BlockTestWorld t = new BlockTestWorld();
		t.world.setBlock(8, 63, 9, new BlockBookStand(2204).blockID);
		TileEntityBookStand stand = (TileEntityBookStand) t.world.getBlockTileEntity(8, 63, 9);

		// a bone is no book
		ItemStack bone = new ItemStack(Item.bone);
		t.rightClick(8, 63, 9, bone);
		assertFalse(stand.hasBook);
		assertEquals(1, bone.stackSize);

		ItemStack book = new ItemStack(Item.writtenBook);
		book.setTagCompound(new NBTTagCompound());
		book.getTagCompound().setString("title", "Trivia");
		assertTrue(t.rightClick(8, 63, 9, book));
		assertTrue(stand.hasBook);
		assertEquals(0, book.stackSize);

		// The class is registered under a name before createAndLoadEntity, which rebuilds the copy
		// from the saved tag alone.
		ModLoader.registerTileEntity(TileEntityBookStand.class, "Book Stand");
		NBTTagCompound saved = new NBTTagCompound();
		stand.b(saved);
		TileEntityBookStand copy = (TileEntityBookStand) TileEntity.createAndLoadEntity(saved);
		assertEquals("Trivia", copy.book.getTagCompound().getString("title"));

		t.player.theItemInWorldManager.onBlockClicked(8, 63, 9, 1);
		assertFalse(stand.hasBook);
		// Index 1 is read, so the drop is expected to be the second entity in the world's loaded
		// list.
		EntityItem dropped = (EntityItem) t.world.loadedEntityList.get(1);
		assertEquals(Item.writtenBook.itemID, dropped.getEntityItem().itemID);
		assertEquals("Trivia", dropped.getEntityItem().getTagCompound().getString("title"));
	}
}
