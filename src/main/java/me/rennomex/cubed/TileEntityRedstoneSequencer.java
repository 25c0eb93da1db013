/*
 * On the server, each call of h counts currentCountdown down, and when it runs out, it moves
 * currentPos around sequence, reloads the countdown from the new entry and flips the value at its
 * own position between 0 and 1. Button packets shrink or grow sequence between 1 and 15 entries,
 * or adjust a single entry within 1 to 1000. The array and both counters are kept in NBT.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.CubedOther;
import unnamed.TileEntity;
import unnamed.NBTTagCompound;
import unnamed.Packet;

public class TileEntityRedstoneSequencer extends TileEntity implements PacketHelper.TileEntityDataReceiver {
	/** Contains the sequence of countdowns. */
	public int[] sequence = {10,20,30,40,50};
	/** Contains the current position. */
	public int currentPos = 0;
	/** Ticks left until the next step of the sequence. */
	public int currentCountdown = 0;

	@Override
	public void h() {
		if(!worldObj.isRemote) {
			// An entry of n keeps a step for n calls: the countdown is set to n, dropped to n - 1
			// on the same call, and reaches 0 after n - 1 more. With the starting values, the
			// first call moves straight to entry 1, passing over entry 0 once.
			if(currentCountdown <= 0) {
				currentPos++;
				// The modulo also copes with a sequence shrunk below currentPos: position 4 with
				// length 4 becomes 5 % 4 = 1.
				currentPos %= sequence.length;

				currentCountdown = sequence[currentPos];
				// Writes 1 if worldObj.h gives 0 here and 0 otherwise, so each step flips the
				// state.
				worldObj.b(xCoord, yCoord, zCoord, worldObj.h(xCoord, yCoord, zCoord) == 0 ? 1 : 0, 0x3);
				worldObj.j(xCoord, yCoord, zCoord);
			}

			currentCountdown--;
		}
	}

	@Override
	public void b(NBTTagCompound par1nbtTagCompound) {
		super.b(par1nbtTagCompound);

		par1nbtTagCompound.a("sequence", sequence);
		par1nbtTagCompound.a("currentPos", currentPos);
		par1nbtTagCompound.a("currentCountdown", currentCountdown);
	}

	@Override
	public void a(NBTTagCompound par1nbtTagCompound) {
		super.a(par1nbtTagCompound);

		sequence = par1nbtTagCompound.k("sequence");
		currentPos = par1nbtTagCompound.e("currentPos");
		currentCountdown = par1nbtTagCompound.e("currentCountdown");
	}

	@Override
	public void receiveTileEntityData(int packetType, String[] arguments) {
		// Only packet type 0 is handled.
		if(packetType == 0) {
			int buttonID = Integer.valueOf(arguments[0]);
			if(buttonID == 2) {
				int[] oldSequence = sequence;
				// Button 2 drops the last entry, but never goes below one entry, so the modulo
				// above always has a valid index.
				if(oldSequence.length > 1) {
					sequence = new int[oldSequence.length - 1];
					for(int i = 0; i < sequence.length; i++)
						sequence[i] = oldSequence[i];
				}
			} else if(buttonID == 3) {
				int[] oldSequence = sequence;
				// Button 3 appends an entry of 10, up to 15 entries.
				if(oldSequence.length < 15) {
					sequence = new int[oldSequence.length + 1];
					for(int i = 0; i < oldSequence.length; i++)
						sequence[i] = oldSequence[i];
					sequence[sequence.length - 1] = 10;
				}
			} else {
				// From 100 upward, buttons come in groups of four per entry: 109 gives entry 2 and
				// sub 1. Subs 0 to 3 add -10, -1, +1 and +10, and the clamp to 1 to 1000 keeps
				// every countdown at least one call long.
				int currentTab = (buttonID - 100) / 4;
				int subID = (buttonID - 100) % 4;
				// Ids below 100, or ones that point past the last entry, are ignored.
				if(buttonID >= 100 && sequence.length > currentTab) {
					if(subID == 0) {
						sequence[currentTab] -= 10;
						if(sequence[currentTab] < 1) sequence[currentTab] = 1;
						if(sequence[currentTab] > 1000) sequence[currentTab] = 1000;
					}
					if(subID == 1) {
						sequence[currentTab]--;
						if(sequence[currentTab] < 1) sequence[currentTab] = 1;
						if(sequence[currentTab] > 1000) sequence[currentTab] = 1000;
					}
					if(subID == 2) {
						sequence[currentTab]++;
						if(sequence[currentTab] < 1) sequence[currentTab] = 1;
						if(sequence[currentTab] > 1000) sequence[currentTab] = 1000;
					}
					if(subID == 3) {
						sequence[currentTab] += 10;
						if(sequence[currentTab] < 1) sequence[currentTab] = 1;
						if(sequence[currentTab] > 1000) sequence[currentTab] = 1000;
					}
				}
			}

			worldObj.j(xCoord, yCoord, zCoord);
		}
	}

	@Override
	public Packet m() {
		return CubedOther.getDefaultDescriptionPacket(this);
	}
}
