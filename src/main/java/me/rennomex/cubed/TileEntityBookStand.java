package me.rennomex.cubed;

import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.ei;
import unnamed.fn;
import unnamed.wm;

public class TileEntityBookStand extends aqp
{

	wm book;
	boolean hasBook = false;

	public void setBook(wm itemstack)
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
	public void b(bs nbttagcompound)
	{
		ca nbttaglist = new ca();
		if (book != null)
		{
			bs nbttagcompound1 = new bs();
			nbttagcompound1.a("Slot", (byte) 0);
			book.b(nbttagcompound1);
			nbttaglist.a(nbttagcompound1);
		}
		nbttagcompound.a("Items", nbttaglist);
		super.b(nbttagcompound);
	}

	@Override
	public void a(bs nbttagcompound)
	{
		ca nbttaglist = nbttagcompound.m("Items");

		for (int i = 0; i < nbttaglist.c(); i++)
		{
			bs nbttagcompound1 = (bs) nbttaglist.b(i);
			int j = nbttagcompound1.c("Slot") & 0xff;
			wm itemstack = wm.a(nbttagcompound1);

			if (itemstack != null)
			{
				itemstack.a_2 = 1;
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
	
	public ei getAuxillaryInfoPacket()
	{
		bs nbtTag = new bs();
		b(nbtTag);
		return new fn(l, m_2, n, 1, nbtTag);
	}
}
