/*
 * Holds a shop block's tier and id, both 0 until set, and saves them to NBT under StoreTier and
 * StoreID so they are restored when the tile entity is read back.
 */
package me.rennomex.cubed.store;

import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class TileEntityStoreBlock extends TileEntity {
	int id;
	int tier;

	public TileEntityStoreBlock() {
		tier = 0;
		id = 0;
	}
	
	public void setId(int id){
		this.id = id;
	}
	
	public void setTier(int tier){
		this.tier = tier;
	}

	@Override
	public void readFromNBT(NBTTagCompound nbtTag) {
		super.readFromNBT(nbtTag);
		// These keys must match the ones written in writeToNBT.
		this.tier = nbtTag.getInteger("StoreTier");
		this.id = nbtTag.getInteger("StoreID");
	}

	@Override
	public void writeToNBT(NBTTagCompound nbtTag) {
		super.writeToNBT(nbtTag);
		nbtTag.setInteger("StoreTier", tier);
		nbtTag.setInteger("StoreID", id);
	}
}
