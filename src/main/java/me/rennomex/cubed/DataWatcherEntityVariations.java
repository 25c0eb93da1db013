/*
 * Defines a fixed DataWatcher slot layout for entity variation data. Slots 0–6 are bytes with bit
 * 0 as an enabled flag and the higher bits as a colour. Slots 10 and 11 hold size and tallness as
 * float strings, and slots 12–14 hold ints used as bit fields. The accessors pack and unpack these
 * slots, and the NBT methods mirror the same layout.
 */
package me.rennomex.cubed;

import unnamed.DataWatcher;
import unnamed.NBTTagCompound;

public class DataWatcherEntityVariations extends DataWatcher {

	public static final int multiTextureShift = 0;
	public static final int sizeShift = 10;
	public static final int tallnessShift = 11;
	public static final int additionalVariationDataShift = 12;
	
	public DataWatcherEntityVariations() {
		for(int i = 0; i < 7; i++) {
			// Slot 0 starts enabled and the other six start disabled with colour 0.
			addObject(i + multiTextureShift, Byte.valueOf((byte)(i == 0 ? 1 : 0)));
		}
		// Floats are stored as strings and parsed back with Float.valueOf; a string that does not
		// parse throws NumberFormatException.
		addObject(sizeShift, String.valueOf(1F));
		addObject(tallnessShift, String.valueOf(1F));
		for(int i = 0; i < 3; i++) {
			addObject(additionalVariationDataShift + i, Integer.valueOf(0));
		}
	}
	
	//Multi Texture
	public void setMultiTextureEnabled(int textureTail, boolean enabled) {
		// Shifting right then left clears bit 0 and keeps the colour. For example, stored 6
		// (colour 3, off) becomes 7 when enabled.
		updateObject(multiTextureShift + textureTail, Byte.valueOf((byte)((getWatchableObjectByte(textureTail + multiTextureShift) >> 1 << 1) | (enabled ? 1 : 0))));
	}
	
	public boolean getMultiTextureEnabled(int textureTail) {
		return (getWatchableObjectByte(textureTail + multiTextureShift) & 1) == 1;
	}
	
	public void setMultiTextureColor(int textureTail, byte color) {
		// The colour lands in bits 1–7 and the byte cast drops anything above them. Colour 3 with
		// the flag on stores 7.
		updateObject(multiTextureShift + textureTail, Byte.valueOf((byte)((getWatchableObjectByte(textureTail + multiTextureShift) & 1) | (color << 1))));
	}
	
	public byte getMultiTextureColor(int textureTail) {
		return (byte)(getWatchableObjectByte(textureTail + multiTextureShift) >> 1);
	}
	
	//Size
	public void setSizeVariation(float size) {
		updateObject(sizeShift, String.valueOf(size));
	}
	
	public float getSizeVariation() {
		return Float.valueOf(getWatchableObjectString(sizeShift));
	}
	
	public float getSizeStatsVariation(float modifier) {
		float sVar = getSizeVariation();
		// Size is squared before blending. Size 1.2 gives 1.44, and a modifier of 0.5 pulls that
		// toward 1, giving 1.22.
		sVar *= sVar;
		if(modifier != 1F) {
			sVar = (sVar - 1F) * modifier + 1F;
		}
		return sVar;
	}
	
	//Tallness
	public void setTallnessVariation(float size) {
		updateObject(tallnessShift, String.valueOf(size));
	}
	
	public float getTallnessVariation() {
		return Float.valueOf(getWatchableObjectString(tallnessShift));
	}
	public float getTallnessStatsVariation(float modifier) {
		float sVar = getTallnessVariation();
		if(modifier != 1F) {
			sVar = (sVar - 1F) * modifier + 1F;
		}
		return sVar;
	}
	
	//Additional Variation Data
	public void setAdditionalVariationData(int data, int index) {
		updateObject(additionalVariationDataShift + index, Integer.valueOf(data));
	}
	
	/**
	 * Sets a range of bits in a particular index, keeping the other bits.
	 * @param data The data
	 * @param index The index to set to
	 * @param position The position to start at
	 * @param size The size of the data
	 */
	public void setAdditionalVariationData(int data, int index, int position, int size) {
		int currentData = getAdditionalVariationData(index);
		int out = 0;
		for(int i = 0; i < 32; i++) {
			// Only bits inside the window take the shifted data; every other bit keeps its current
			// value. For example, position 4, size 3 and data 5 write 101 into bits 4–6, and data
			// bits beyond size are dropped.
			if(i >= position && i < position + size) {
				out |= (data << position) & (1 << i);
			} else {
				out |= currentData & (1 << i);
			}
		}
		setAdditionalVariationData(out, index);
	}
	
	public int getAdditionalVariationData(int index) {
		return Integer.valueOf(getWatchableObjectInt(additionalVariationDataShift + index));
	}
	
	public int getAdditionalVariationData(int index, int position, int size) {
		// Shifts the field down and masks it to size bits, the reverse of the four-argument
		// setter.
		return (getAdditionalVariationData(index) >> position) & ((1 << size) - 1);
	}
	
	//NBT Methods
	public void writeToNBT(NBTTagCompound nbt) {
		for(int i = 0; i < 7; i++) {
			// Raw bytes are written, so flag and colour are saved together.
			nbt.setByte("entVarMul" + i, getWatchableObjectByte(i));
		}
		nbt.setFloat("sizeVar", getSizeVariation());
		nbt.setFloat("tallVar", getTallnessVariation());
		for(int i = 0; i < 3; i++) {
			nbt.setInteger("addDat" + i, getAdditionalVariationData(i));
		}
	}
	
	public void readFromNBT(NBTTagCompound nbt) {
		for(int i = 0; i < 7; i++) {
			if(nbt.hasKey("entVarMul" + i)) updateObject(i, Byte.valueOf(nbt.getByte("entVarMul" + i)));
		}
		// Only positive floats are applied; a missing or non-positive value leaves the current
		// size or tallness in place.
		if(nbt.hasKey("sizeVar") && nbt.getFloat("sizeVar") > 0F) setSizeVariation(nbt.getFloat("sizeVar"));
		if(nbt.hasKey("tallVar") && nbt.getFloat("tallVar") > 0F) setTallnessVariation(nbt.getFloat("tallVar"));
		for(int i = 0; i < 3; i++) {
			if(nbt.hasKey("addDat" + i)) setAdditionalVariationData(nbt.getInteger("addDat" + i), i);
		}
	}
}
