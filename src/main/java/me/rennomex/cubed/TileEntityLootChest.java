/*
 * Holds a chest's loot list, facing and lid state. open() and close() only flip opened, and
 * updateEntity moves chestFrame toward 1 or 0 each tick, which accessable() waits on. All four
 * fields are saved and restored through NBT.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.TileEntity;
import unnamed.World;

public class TileEntityLootChest extends TileEntity {
	/** The stacks in the chest. */
	public List loot = new ArrayList();
	/** How far the lid is open, 0 to 1. */
	public float chestFrame = 0.0F;
	/** Facing, 0-3. */
	public int direction = 0;
	public boolean opened = false;

	public void open() {
		opened = true;
	}

	public void close() {
		opened = false;
	}

	/**
	 * The loot can be taken once the lid is fully open.
	 */
	public boolean accessable() {
		return opened && chestFrame >= 1.0F;
	}

	/**
	 * Fills an empty chest with a random loot weapon.
	 */
	public void addLoot(World world) {
		// Rolls loot only into an empty chest and only on the server, so repeated calls add
		// nothing.
		if(loot.isEmpty() && !world.isRemote) {
			loot.add(RandomLootGenerator.getRandomLoot(world.rand, world.getWorldInfo().variableMemorizer, 1.0F));
		}
	}

	public void addLoot(World world, ItemStack stack) {
		ItemStack copy = stack.copy();
		// Setting the size on a copy leaves the caller's stack as it was.
		copy.stackSize = 1;
		loot.add(copy);
	}

	@Override
	public void updateEntity() {
		if(opened && chestFrame < 1.0F) {
			// Moves 0.1 per update and clamps, so a closed lid needs about ten updates to open
			// fully.
			chestFrame = Math.min(chestFrame + 0.1F, 1.0F);
		} else if(!opened && chestFrame > 0.0F) {
			chestFrame = Math.max(chestFrame - 0.1F, 0.0F);
		}
	}

	@Override
	public void writeToNBT(NBTTagCompound tagCompound) {
		super.writeToNBT(tagCompound);
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < loot.size(); i++) {
			list.appendTag(((ItemStack) loot.get(i)).writeToNBT(new NBTTagCompound()));
		}
		tagCompound.setTag("Loot", list);
		tagCompound.setBoolean("Opened", opened);
		tagCompound.setInteger("Direction", direction);
		tagCompound.setFloat("ChestFrame", chestFrame);
	}

	@Override
	public void readFromNBT(NBTTagCompound tagCompound) {
		super.readFromNBT(tagCompound);
		NBTTagList list = tagCompound.getTagList("Loot");
		// Cleared first so that reading into an existing instance does not append to old loot;
		// stacks that fail to load are skipped.
		loot.clear();
		for(int i = 0; i < list.tagCount(); i++) {
			ItemStack stack = ItemStack.loadItemStackFromNBT((NBTTagCompound) list.tagAt(i));
			if(stack != null) {
				loot.add(stack);
			}
		}
		opened = tagCompound.getBoolean("Opened");
		direction = tagCompound.getInteger("Direction");
		chestFrame = tagCompound.getFloat("ChestFrame");
	}
}
