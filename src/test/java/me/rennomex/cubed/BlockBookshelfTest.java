/*
 * Places a bookshelf and fills its three slots with a stack of three plain written books, nothing
 * and a titled book. It then checks that a copy loaded from a saved tag holds one book, an empty
 * slot and the title, in that order.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class BlockBookshelfTest {
	@Test
	public void aPlacedBookshelfKeepsOneOfEachBookInItsShelves() {
		BlockTestWorld t = new BlockTestWorld();
		t.rightClick(8, 62, 10, new ItemStack(Block.bookShelf));
		// The click targets y 62, so the new shelf and its tile entity sit one block higher, at y
		// 63.
		TileEntityBookshelf shelf = (TileEntityBookshelf) t.world.getBlockTileEntity(8, 63, 10);
		ItemStack novel = new ItemStack(Item.writtenBook);
		novel.setTagCompound(new NBTTagCompound());
		novel.getTagCompound().setString("title", "Old Tales");
		// a stack of books takes one place
		shelf.setBookshelfContents(new ItemStack(Item.writtenBook, 3), null, novel);

		ModLoader.registerTileEntity(TileEntityBookshelf.class, "Bookshelf");
		NBTTagCompound saved = new NBTTagCompound();
		shelf.b(saved);
		TileEntityBookshelf copy = (TileEntityBookshelf) TileEntity.createAndLoadEntity(saved);
		assertEquals(1, copy.getStackInSlot(0).stackSize);
		assertNull(copy.getStackInSlot(1));
		assertEquals("Old Tales", copy.getStackInSlot(2).getTagCompound().getString("title"));
	}
}
