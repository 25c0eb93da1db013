package me.rennomex.cubed;

import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.lt;
import unnamed.sq;
import unnamed.wm;

public class TileEntityBookshelf extends aqp implements lt
{
	public TileEntityBookshelf()
	{
		this.bookshelfContent = new wm[3];
	}

	public wm[] bookshelfContent;

	public void setBookshelfContents(wm book1, wm book2, wm book3)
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
	public wm a(int i)
	{
		return bookshelfContent[i];
	}

	/**
	 * Removes the book from slot i and returns it.
	 */
	@Override
	public wm a(int i, int j)
	{
		if (this.bookshelfContent[i] != null)
		{
			if (this.bookshelfContent[i].a_2 > 0)
			{
				wm stack = this.bookshelfContent[i];
				stack.a_2 = 1;
				this.bookshelfContent[i] = null;
				return stack;
			}
			k_();
		}
		return null;
	}

	@Override
	public wm b(int i)
	{
		if (this.bookshelfContent[i] != null)
		{
			wm stack = this.bookshelfContent[i];
			this.bookshelfContent[i] = null;
			return stack;
		}
		return null;
	}

	@Override
	public void a(int i, wm itemstack)
	{
		bookshelfContent[i] = itemstack;
		if (itemstack != null && itemstack.a_2 > 1)
		{
			itemstack.a_2 = 1;
		}
		k_();
	}

	@Override
	public String b()
	{
		return "Bookshelf";
	}

	@Override
	public boolean a(sq entityplayer)
	{
		return this.k.r(this.l, this.m_2, this.n) != this ? false : entityplayer.e(this.l + 0.5D, this.m_2 + 0.5D, this.n + 0.5D) <= 64.0D;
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
	public void b(bs nbttagcompound)
	{
		super.b(nbttagcompound);
		ca nbttaglist = new ca();

		for (byte byte0 = 0; byte0 < this.bookshelfContent.length; byte0++)
		{
			if (this.bookshelfContent[byte0] != null)
			{
				bs nbttagcompound1 = new bs();
				nbttagcompound1.a("Slot", byte0);
				this.bookshelfContent[byte0].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}
		nbttagcompound.a("Items", nbttaglist);
	}

	@Override
	public void a(bs nbttagcompound)
	{
		super.a(nbttagcompound);
		ca nbttaglist = nbttagcompound.m("Items");
		this.bookshelfContent = new wm[j_()];
		for (int i = 0; i < nbttaglist.c(); i++)
		{
			bs nbttagcompound1 = (bs) nbttaglist.b(i);
			int j = nbttagcompound1.c("Slot") & 0xff;
			if (j >= 0 && j < this.bookshelfContent.length)
			{
				wm stack = wm.a(nbttagcompound1);
				stack.a_2 = 1;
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
	public boolean b(int i, wm itemstack)
	{
		return false;
	}
}
