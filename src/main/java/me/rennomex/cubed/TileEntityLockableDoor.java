package me.rennomex.cubed;

import unnamed.aqp;
import unnamed.bs;
import unnamed.ei;
import unnamed.fn;

public class TileEntityLockableDoor extends aqp
{

	public TileEntityLockableDoor()
	{
		locked = false;
		keyCode = 0;
	}

	public boolean locked;
	public int keyCode;

	public void setLocked(boolean lock)
	{
		locked = lock;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public void setKeyCode(int key)
	{
		keyCode = key;
	}

	public int getKeyCode()
	{
		return keyCode;
	}

	@Override
	public void a(bs nbttagcompound)
	{
		super.a(nbttagcompound);
		if (nbttagcompound.b("Keycode"))
		{
			keyCode = nbttagcompound.d("Keycode");
			if (keyCode < 0)
			{
				keyCode = 0;
			}
			if (keyCode > 32767)
			{
				keyCode = 32767;
			}
		}
		if (nbttagcompound.b("Locked"))
		{
			locked = nbttagcompound.n("Locked");
		}
	}

	@Override
	public void b(bs nbttagcompound)
	{
		super.b(nbttagcompound);
		nbttagcompound.a("Keycode", (short) keyCode);
		nbttagcompound.a("Locked", locked);
	}

	@Override
	public ei m()
	{
		bs packetTag = new bs();
		b(packetTag);
		return new fn(l, m_2, n, 1, packetTag);
	}
}
