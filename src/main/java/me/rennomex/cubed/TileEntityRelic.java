/*
 * Each call of h counts ticksExisted, and activatedTicks while activated, and calls worldObj.a
 * with "fire.fire" on every third call while activated. Unless worldObj.v() is true, every 20th
 * call passes the block's position to e.aC().a for each EntityMob within 32 cells horizontally and
 * 10 vertically. It also marks the relic damaged once hits reaches 30, counts hitCooldown down to
 * 0, recomputes top, and calls raise on every call from raiseTime on.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.CubedBlocks;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.EntityMob;

public class TileEntityRelic extends TileEntity {
	public int ticksExisted = 0;
	public int activatedTicks = 0;
	/**
	 * Number of h calls before raise starts being called.
	 */
	public int raiseTime = 12000;
	public boolean top = false;
	public boolean activated;
	public boolean teleportReady = false;
	public int hits = 0;
	public boolean damaged = false;
	public int hitCooldown = 0;
	
	@Override
	public void h() {
		super.h();
		ticksExisted++;
		if (activated) activatedTicks++;
		if (ticksExisted % 3 == 0 && activated) {
			worldObj.a(xCoord+0.5D, yCoord+0.5D, zCoord+0.5D, "fire.fire", 4.0F, 1.0F);
		}
		if (!worldObj.v()) {
			if (ticksExisted % 20 == 0) {
				List entities = worldObj.a(EntityMob.class, AxisAlignedBB.a().a(xCoord - 32, yCoord - 10, zCoord - 32, xCoord + 32, yCoord + 10, zCoord + 32));
				if(entities.size() > 0) 
				for (EntityMob e : (List<EntityMob>)entities) {
					e.aC().a(xCoord, yCoord, zCoord, 0.25F);
				}
			}
		}
		// Nothing here clears damaged again, so once set it stops every later raise.
		if (hits >= 30) {
			damaged = true;
		}
		if (hitCooldown > 0) {
			hitCooldown--;
		}
		// top needs relic ids in both cells directly below and worldObj.c to be true for the cell
		// above.
		if (worldObj.a(xCoord, yCoord-1, zCoord) == CubedBlocks.relic.blockID && worldObj.a(xCoord, yCoord-2, zCoord) == CubedBlocks.relic.blockID && worldObj.c(xCoord, yCoord+1, zCoord)) {
			top = true;
		} else {
			top = false;
		}
		// raise is called on every call from here on, not just once; its own checks decide whether
		// it writes anything.
		if (ticksExisted >= raiseTime) {
			raise();
		}
	}
	
	public void raise() {
		if (!damaged) {
			// Writes the relic id here and one cell up only while neither the cell two below nor
			// the cell above holds a relic id.
			if (worldObj.a(xCoord, yCoord-2, zCoord) != CubedBlocks.relic.blockID && worldObj.a(xCoord, yCoord + 1, zCoord) != CubedBlocks.relic.blockID) {
				worldObj.c(xCoord, yCoord, zCoord, CubedBlocks.relic.blockID);
				worldObj.c(xCoord, yCoord+1, zCoord, CubedBlocks.relic.blockID);
			}
		}
	}

}
