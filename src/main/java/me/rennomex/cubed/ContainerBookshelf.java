package me.rennomex.cubed;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.InventoryPlayer;
import unnamed.Slot;

/**
 * The bookshelf's screen: its three book slots, each beside the title of its book, and the player's inventory below.
 */
public class ContainerBookshelf extends Container {
	private TileEntityBookshelf bookshelf;

	public ContainerBookshelf(InventoryPlayer inventory, TileEntityBookshelf bookshelf) {
		this.bookshelf = bookshelf;
		for (int i = 0; i < 3; i++) {
			addSlotToContainer(new SlotBookshelf(bookshelf, i, 20, 9 + i * 23));
		}
		for (int i = 0; i < 36; i++) {
			addSlotToContainer(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
		}
	}

	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return bookshelf.a(player);
	}
}
