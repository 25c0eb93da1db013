/*
 * Animates a spike height between 0 and 1. Each tick it rises by 0.4 while the block receives
 * indirect redstone power and sinks by 0.05 otherwise, keeping the previous value for the renderer
 * to interpolate. Only the current height is saved.
 */
package me.rennomex.cubed;

import unnamed.NBTTagCompound;
import unnamed.TileEntity;

public class TileEntitySpikes extends TileEntity {
	public float lastSpikesHeight;
	public float spikesHeight;
	
	@Override
	public void updateEntity() {
		// Copied before the change so the renderer can blend between ticks. From 0 the spikes
		// reach 1 in three powered ticks (0.4, 0.8, then 1.0 after clamping), and fall back from 1
		// to 0 over 20 unpowered ticks.
		lastSpikesHeight = spikesHeight;
		boolean powered = worldObj.isBlockIndirectlyGettingPowered(xCoord, yCoord, zCoord);
		if(powered) {
			spikesHeight += 0.4f;
		} else {
			spikesHeight -= 0.05f;
		}
		if(spikesHeight > 1.0f) spikesHeight = 1.0f;
		if(spikesHeight < 0.0f) spikesHeight = 0.0f;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound tagCompound) {
		super.writeToNBT(tagCompound);
		tagCompound.setFloat("spikesHeight", spikesHeight);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound tagCompound) {
		super.readFromNBT(tagCompound);
		spikesHeight = tagCompound.getFloat("spikesHeight");
	}
}
