/*
 * Holds the open state, facing and animation values for a door made of several tiles. A tile with
 * parentCoords forwards open, close and isOpen to the tile at those coordinates, so only that
 * tile's flag matters; a tile without them keeps its own flag. Saving writes the parent
 * coordinates, direction and open flag. Loading sets doorRotation to 0.5 when the door is open, so
 * a reloaded door starts fully swung.
 */
package me.rennomex.cubed;

import unnamed.CubedOther;
import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.Packet;

public class TileEntityCubedDoor extends TileEntity
{

	private boolean open = false;
	public int width = 1;
	public int height = 2;
	private boolean locked;
	private int lockKey;

	public int direction = 0;
	public float doorRotation = 0.0F;
	public float handleRotation = 0.0F;
	int doorTick = 0;
	int handleTick = 0;
	public boolean prevOpen = false;
	public boolean prevMouse = false;

	/**
	 * Three world coordinates of the tile that holds the shared state; null marks this tile as
	 * that tile.
	 */
	public int[] parentCoords;

	public void open()
	{
		if (getParent() != null)
		{
			getParent().open();
		} else {
			open = true;
		}
	}

	public void close()
	{
		if (getParent() != null)
		{
			getParent().close();
		} else {
			open = false;
		}
	}

	public boolean isOpen()
	{
		if (getParent() != null)
		{
			return getParent().isOpen();
		}
		return open;
	}
	
	public TileEntityCubedDoor getParent(){
		if(parentCoords==null){
			return null;
		}
		return (TileEntityCubedDoor) worldObj.r(parentCoords[0], parentCoords[1], parentCoords[2]);
	}

	@Override
	public void b(NBTTagCompound nbttagcompound)
	{
		super.b(nbttagcompound);
		if (parentCoords != null)
		{
			// The flag is stored inverted: false means parent coordinates follow, true means none;
			// a(NBTTagCompound) reads it the same way.
			nbttagcompound.a("parent", false);
			for (int i = 0; i < parentCoords.length; i++)
			{
				nbttagcompound.a("parentCoord" + i, parentCoords[i]);
			}
		} else {
			nbttagcompound.a("parent", true);
		}

		nbttagcompound.a("direction", direction);
		nbttagcompound.a("open", open);
	}

	@Override
	public void a(NBTTagCompound nbttagcompound)
	{
		super.a(nbttagcompound);
		if (nbttagcompound.n("parent") == false)
		{
			parentCoords = new int[3];
			for (int i = 0; i < 3; i++)
			{
				// A coordinate whose key is absent stays 0.
				if (nbttagcompound.b("parentCoord" + i))
				{
					parentCoords[i] = nbttagcompound.e("parentCoord" + i);
				}
			}
		}

		direction = nbttagcompound.e("direction");
		open = nbttagcompound.n("open");
		if(open){
			doorRotation = 0.5F;
		}
	}

	@Override
	public Packet m()
	{
		return CubedOther.getDefaultDescriptionPacket(this);
	}
}
