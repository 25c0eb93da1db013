/*
 * Container carrying a store id, its parent GuiScreenBuy and an item list, all set in the
 * constructor; canInteractWith refuses every player.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import me.rennomex.cubed.store.GuiScreenBuy;

import unnamed.Container;
import unnamed.EntityPlayer;

public class ContainerStoreItems extends Container {
	
	public int id;
	private GuiScreenBuy buyGui;
	public ArrayList items;
	
	public ContainerStoreItems(int id, GuiScreenBuy parent, ArrayList items) {
		this.id = id;
		this.buyGui = parent;
		this.items = items;
	}
	
	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return false;
	}
	
}
