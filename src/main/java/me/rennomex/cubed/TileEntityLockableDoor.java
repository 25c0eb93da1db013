/*
 * Stores a lock flag and a key code for a door tile, saves both to NBT, and sends them through its
 * description packet.
 */
package me.rennomex.cubed;

import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.Packet;
import unnamed.Packet132TileEntityData;

public class TileEntityLockableDoor extends TileEntity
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
	public void a(NBTTagCompound nbttagcompound)
	{
		super.a(nbttagcompound);
		// Each key is read only when present, so a tag without it keeps the constructor defaults
		// of unlocked and 0.
		if (nbttagcompound.b("Keycode"))
		{
			keyCode = nbttagcompound.d("Keycode");
			// Clamps the loaded value to 0 to 32767, the non-negative range of the short it is
			// saved as; a stored -5 loads as 0.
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
	public void b(NBTTagCompound nbttagcompound)
	{
		super.b(nbttagcompound);
		nbttagcompound.a("Keycode", (short) keyCode);
		nbttagcompound.a("Locked", locked);
	}

	@Override
	public Packet m()
	{
		NBTTagCompound packetTag = new NBTTagCompound();
		b(packetTag);
		// The packet carries the same tag that b() writes for saving.
		return new Packet132TileEntityData(xCoord, yCoord, zCoord, 1, packetTag);
	}
}
