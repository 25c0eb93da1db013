/*
 * Holds up to three books in a three-slot inventory. Stacks stored through a(int, ItemStack) or
 * loaded from NBT are cut to a size of one. Saving writes each non-empty slot with its index.
 * Loading rebuilds the array at j_() entries and drops any entry whose slot is out of range. The
 * player check passes only when the tile at these coordinates is this object and entityplayer.e at
 * the block centre is at most 64.
 */
package me.rennomex.cubed;

import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.IInventory;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class TileEntityBookshelf extends TileEntity implements IInventory
{
	public TileEntityBookshelf()
	{
		this.bookshelfContent = new ItemStack[3];
	}

	public ItemStack[] bookshelfContent;

	/**
	 * Each call goes through a(int, ItemStack), so a null argument empties that slot and k_() runs
	 * three times.
	 */
	public void setBookshelfContents(ItemStack book1, ItemStack book2, ItemStack book3)
	{

		a(0, book1);
		a(1, book2);
		a(2, book3);
	}

	@Override
	public int d()
	{
		return 1;
	}

	@Override
	public int j_()
	{
		return 3;
	}

	/**
	 * Returns the stack in slot i
	 */
	@Override
	public ItemStack a(int i)
	{
		return bookshelfContent[i];
	}

	/**
	 * Removes the book from slot i and returns it.
	 */
	@Override
	public ItemStack a(int i, int j)
	{
		// j is not used. A non-empty slot with a positive size is emptied and its stack returned
		// with size one; a stack with size 0 or less stays in place and only k_() runs.
		if (this.bookshelfContent[i] != null)
		{
			if (this.bookshelfContent[i].stackSize > 0)
			{
				ItemStack stack = this.bookshelfContent[i];
				stack.stackSize = 1;
				this.bookshelfContent[i] = null;
				return stack;
			}
			k_();
		}
		return null;
	}

	@Override
	public ItemStack b(int i)
	{
		// Unlike a(i, j), returns the stack at whatever size it has.
		if (this.bookshelfContent[i] != null)
		{
			ItemStack stack = this.bookshelfContent[i];
			this.bookshelfContent[i] = null;
			return stack;
		}
		return null;
	}

	@Override
	public void a(int i, ItemStack itemstack)
	{
		bookshelfContent[i] = itemstack;
		if (itemstack != null && itemstack.stackSize > 1)
		{
			itemstack.stackSize = 1;
		}
		k_();
	}

	@Override
	public String b()
	{
		return "Bookshelf";
	}

	@Override
	public boolean a(EntityPlayer entityplayer)
	{
		return this.worldObj.r(this.xCoord, this.yCoord, this.zCoord) != this ? false : entityplayer.e(this.xCoord + 0.5D, this.yCoord + 0.5D, this.zCoord + 0.5D) <= 64.0D;
	}

	@Override
	public void f()
	{
	}

	@Override
	public void g()
	{
	}

	@Override
	public void b(NBTTagCompound nbttagcompound)
	{
		super.b(nbttagcompound);
		NBTTagList nbttaglist = new NBTTagList();

		for (byte byte0 = 0; byte0 < this.bookshelfContent.length; byte0++)
		{
			if (this.bookshelfContent[byte0] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.a("Slot", byte0);
				this.bookshelfContent[byte0].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}
		nbttagcompound.a("Items", nbttaglist);
	}

	@Override
	public void a(NBTTagCompound nbttagcompound)
	{
		super.a(nbttagcompound);
		NBTTagList nbttaglist = nbttagcompound.m("Items");
		// A fresh array means any slot missing from the tag loads as empty.
		this.bookshelfContent = new ItemStack[j_()];
		for (int i = 0; i < nbttaglist.c(); i++)
		{
			NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbttaglist.b(i);
			// Masking with 0xff reads the stored byte as 0 to 255, so the range check below drops
			// slots 3 and above.
			int j = nbttagcompound1.c("Slot") & 0xff;
			if (j >= 0 && j < this.bookshelfContent.length)
			{
				ItemStack stack = ItemStack.a(nbttagcompound1);
				stack.stackSize = 1;
				this.bookshelfContent[j] = stack;
			}
		}
	}

	@Override
	public boolean c()
	{
		return false;
	}

	@Override
	public boolean b(int i, ItemStack itemstack)
	{
		return false;
	}
}
