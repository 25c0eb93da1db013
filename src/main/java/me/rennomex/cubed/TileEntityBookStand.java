/*
 * Keeps at most one book on a stand and saves it to NBT as a single Items entry with slot 0. On
 * load it restores the book with a stack size of one. tickCount, which h() increments, drives the
 * renderer's book animation. The description packet is built by the same save method, so it
 * carries the book.
 */
package me.rennomex.cubed;

import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.Packet;
import unnamed.Packet132TileEntityData;
import unnamed.ItemStack;

public class TileEntityBookStand extends TileEntity
{

	ItemStack book;
	/**
	 * setBook and removeBook keep this flag in step with book, and the renderer tests the flag
	 * rather than book.
	 */
	boolean hasBook = false;

	public void setBook(ItemStack itemstack)
	{
		book = itemstack;
		hasBook = true;
	}

	public void removeBook()
	{
		book = null;
		hasBook = false;
	}

	@Override
	public void b(NBTTagCompound nbttagcompound)
	{
		NBTTagList nbttaglist = new NBTTagList();
		if (book != null)
		{
			NBTTagCompound nbttagcompound1 = new NBTTagCompound();
			nbttagcompound1.a("Slot", (byte) 0);
			book.b(nbttagcompound1);
			nbttaglist.a(nbttagcompound1);
		}
		nbttagcompound.a("Items", nbttaglist);
		super.b(nbttagcompound);
	}

	@Override
	public void a(NBTTagCompound nbttagcompound)
	{
		NBTTagList nbttaglist = nbttagcompound.m("Items");

		for (int i = 0; i < nbttaglist.c(); i++)
		{
			NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbttaglist.b(i);
			int j = nbttagcompound1.c("Slot") & 0xff;
			ItemStack itemstack = ItemStack.a(nbttagcompound1);

			// Every readable entry goes through setBook, so if the list holds several entries the
			// last one stays.
			if (itemstack != null)
			{
				itemstack.stackSize = 1;
				setBook(itemstack);
			}
		}
		super.a(nbttagcompound);
	}

	public int tickCount;
	public TileEntityBookStand() {
		tickCount = 0;
	}
	
	@Override
	public void h()
	{
		tickCount++;
	}
	
	@Override
	public Packet m()
	{
		return getAuxillaryInfoPacket();
	}

	public Packet getAuxillaryInfoPacket()
	{
		NBTTagCompound nbtTag = new NBTTagCompound();
		// Filling the tag through the same b() used for saving means the packet carries the Items
		// list and whatever the superclass writes.
		b(nbtTag);
		return new Packet132TileEntityData(xCoord, yCoord, zCoord, 1, nbtTag);
	}
}
