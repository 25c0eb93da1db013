/*
 * While the block at its own position matches the active flame thrower block, each call of h walks
 * out of the facing side up to range cells and stops at the first blocking cell. It then acts on
 * the cells passed and on entities in the box they cover, according to type: placing Block.av
 * above listed ids, clearing Block.av, or applying damage, a potion effect or a push scaled by
 * strength. The client side also makes named calls such as "flame" and "smoke" along that line.
 * Button packets change type, range and strength within fixed bounds, and the three values are
 * written to NBT and read back under matching keys.
 */
package me.rennomex.cubed;

import java.util.Iterator;
import java.util.List;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.CubedBlocks;
import unnamed.CubedOther;
import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.NBTTagCompound;
import unnamed.Packet;
import unnamed.DamageSource;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.Entity;
import unnamed.EntityLiving;

public class TileEntityMagicDispenser extends TileEntity implements PacketHelper.TileEntityDataReceiver {
	/**
	 * Reach in cells along the facing; button input keeps it between 0.1 and 100.
	 */
	public float range = 5F;
	/**
	 * Index into types, choosing which branches of h run; button 2 steps it 0, 1, 2, 3 and wraps
	 * back to 0.
	 */
	public int type = 0;
	public static String[] types = {"Flame Thrower", "Ice Blower", "Wind Machine", "Magic Dispenser"};
	/**
	 * Scales every entity effect; it may go negative, down to -100.
	 */
	public int strength = 1;

	/**
	 * Gets whether the specified block will block fire propagation.
	 */
	public boolean blockBlocksFlame(World par1World, int x, int y, int z) {
		int blockId = par1World.a(x, y, z);

		// These five ids block outright, id 0 never blocks, and any other id looks up its
		// material, blocking when it is Material.C or when c() returns true.
		if (blockId == Block.aI.blockID || blockId == Block.aP.blockID || blockId == Block.aH.blockID
				|| blockId == Block.aJ.blockID || blockId == Block.bb.blockID) {
			return true;
		}

		if (blockId == 0) {
			return false;
		} else {
			Material material = Block.r_2[blockId].blockMaterial;
			return material == Material.C ? true : material.c();
		}
	}
	
	/**
	 * True only for the ids listed; type 0 uses it to decide which cells get Block.av placed one
	 * cell above.
	 */
	boolean canBlockSetOnFire(int blockComparedID) {
		if(Block.B.blockID == blockComparedID || 
				Block.bR.blockID == blockComparedID || 
				Block.bS.blockID == blockComparedID || 
				Block.bd_2.blockID == blockComparedID || 
				Block.cb.blockID == blockComparedID ||
				Block.cb.blockID == blockComparedID ||
				Block.ca.blockID == blockComparedID ||
				Block.cc.blockID == blockComparedID ||
				Block.N.blockID == blockComparedID ||
				Block.O.blockID == blockComparedID ||
				Block.ar.blockID == blockComparedID ||
				Block.aq.blockID == blockComparedID ||
				Block.ab.blockID == blockComparedID ||
				Block.af.blockID == blockComparedID ||
				Block.by.blockID == blockComparedID||
				Block.bf_2.blockID == blockComparedID) {
			return true;
		}
		return false;
	}
	
	@Override
	public void h() {
		// Nothing at all happens unless the block here is the active flame thrower.
		if(worldObj.a(xCoord, yCoord, zCoord) == CubedBlocks.flameThrowerActive.blockID) {
			// The value is read as a facing from 0 to 5, and the offsets below give a unit step
			// along it, e.g. 4 gives x -1 and 5 gives x +1. Any other value leaves every offset at
			// 0 and no bounding box is built, so no entity is touched.
			int direction = worldObj.h(xCoord, yCoord, zCoord);
			int xOffset = direction == 5 ? 1 : direction == 4 ? -1 : 0;
			int yOffset = direction == 1 ? 1 : direction == 0 ? -1 : 0;
			int zOffset = direction == 3 ? 1 : direction == 2 ? -1 : 0;

			// Counts cells passed before a blocking one. The loop runs while i < range + 1, so
			// range 5 visits cells 1 to 5 and range 5.5 visits cells 1 to 6.
			float realRange = 0;
			for(int i = 1; i < range + 1; i++) {
				int blockInFlameX = xCoord + i * xOffset;
				int blockInFlameY = yCoord + i * yOffset;
				int blockInFlameZ = zCoord + i * zOffset;

				int id = worldObj.a(blockInFlameX, blockInFlameY, blockInFlameZ);
				worldObj.g(blockInFlameX, blockInFlameY, blockInFlameZ);

				// The block effects come before the blocking test, so the cell that stops the line
				// is still acted on.
				if(canBlockSetOnFire(id) && worldObj.a(blockInFlameX, blockInFlameY + 1, blockInFlameZ) == 0 && type == 0) 
					worldObj.c(blockInFlameX, blockInFlameY + 1, blockInFlameZ, Block.av.blockID);
				// Wind resets cells holding Block.av, the id that type 0 places, to 0.
				if(type == 2 && id == Block.av.blockID) 
					worldObj.c(blockInFlameX, blockInFlameY, blockInFlameZ, 0);

				if(blockBlocksFlame(worldObj, blockInFlameX, blockInFlameY, blockInFlameZ))
					break;

				realRange++;
			}
			// Half a cell is added and the result capped at range: with range 5, a blocker at cell
			// 3 gives 2 + 0.5 = 2.5, and no blocker gives 5.5, capped to 5.
			realRange += 0.5F;
			if(realRange > range) realRange = range;

			// Client side only. Start points sit 0.55 out from the block centre on the facing
			// side, jittered by up to 0.5 on each axis, with speed 0.05 * realRange + 0.025 along
			// the facing, e.g. 0.15 for realRange 2.5.
			if (worldObj.isRemote) {
				float pX = xCoord + 0.5F + 0.55F * xOffset;
				float pY = yCoord + 0.5F + 0.55F * yOffset;
				float pZ = zCoord + 0.5F + 0.55F * zOffset;
				float wideRange = 0.5F;
				double particleX = (double)(pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange);
				double particleY = (double)(pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange);
				double particleZ = (double)(pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange);
				double particleXVel = (0.05 * realRange + 0.025) * (double)xOffset;
				double particleYVel = (0.05 * realRange + 0.025) * (double)yOffset;
				double particleZVel = (0.05 * realRange + 0.025) * (double)zOffset;
				if (type == 0) {
					// The count follows realRange / 2, so realRange 2.5 runs i = 0 and 1.
					for (int i = 0; i < realRange / 2; i++) {
						worldObj.a("flame", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
						worldObj.a("smoke", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
						if (worldObj.rand.nextFloat() < 0.1F) worldObj.a("largesmoke", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
					}
					if (worldObj.rand.nextFloat() < 0.1F) worldObj.a("lava", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
				}
				if (type == 1) {
					for (int i = 0; i < realRange / 2; i++) {
						if (worldObj.rand.nextFloat() < 0.3F) worldObj.a("smoke", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
						if (worldObj.rand.nextFloat() < 0.1F) worldObj.a("largesmoke", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
					}
					// These positions are also moved a random fraction of realRange along the
					// facing, so they spread over the whole line rather than its start.
					for (int i = 0; i < realRange * 2; i++) {
						worldObj.a("reddust", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange + (xOffset * worldObj.rand.nextFloat() * realRange), pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange + (yOffset * worldObj.rand.nextFloat() * realRange), pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange + (zOffset * worldObj.rand.nextFloat() * realRange), 10, 10, 10);
					}
				}
				if (type == 2) {
					for (int i = 0; i < realRange / 2; i++) {
						if (worldObj.rand.nextFloat() < 0.2F) worldObj.a("cloud", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
						if (worldObj.rand.nextFloat() < 0.2F) worldObj.a("smoke", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
						if (worldObj.rand.nextFloat() < 0.03F) worldObj.a("largesmoke", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
					}
				}
				if (type == 3) {
					for (int i = 0; i < realRange * 2; i++) {
						worldObj.a("reddust", pX + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange + (xOffset * worldObj.rand.nextFloat() * realRange), pY + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange + (yOffset * worldObj.rand.nextFloat() * realRange), pZ + worldObj.rand.nextFloat() * wideRange * 2.0F - wideRange + (zOffset * worldObj.rand.nextFloat() * realRange), 0, 0, 10);
					}
				}
			}

			// The box is the block's own cell stretched by realRange along the facing, e.g.
			// direction 5 spans x from xCoord to xCoord + 1 + realRange.
			AxisAlignedBB boundingBox = null;
			if(direction == 0) boundingBox = AxisAlignedBB.a().a(xCoord, (double) yCoord - realRange, zCoord, xCoord + 1, yCoord + 1.0, zCoord + 1);
			if(direction == 1) boundingBox = AxisAlignedBB.a().a(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1.0 + realRange, zCoord + 1);
			if(direction == 2) boundingBox = AxisAlignedBB.a().a(xCoord, yCoord, (double) zCoord - realRange, xCoord + 1, yCoord + 1.0, zCoord + 1);
			if(direction == 3) boundingBox = AxisAlignedBB.a().a(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1.0, zCoord + 1 + realRange);
			if(direction == 4) boundingBox = AxisAlignedBB.a().a((double) xCoord - realRange, yCoord, zCoord, xCoord + 1, yCoord + 1.0, zCoord + 1);
			if(direction == 5) boundingBox = AxisAlignedBB.a().a(xCoord, yCoord, zCoord, xCoord + 1 + realRange, yCoord + 1.0, zCoord + 1);

			if(boundingBox != null) {
				List entities = worldObj.a(Entity.class, boundingBox);
				
				Iterator items = entities.iterator();
				while(items.hasNext()) {
					Entity entity = (Entity) items.next();
					// One minus the entity.f value over range, floored at 0.1: range 5 and a value
					// of 2 give 0.6. Only the wind branch uses it.
					float antiDist = (range - (float)entity.f(xCoord + 0.5F, yCoord + 0.5F, zCoord + 0.5F)) / range;
					if (antiDist < 0.1F) {
						antiDist = 0.1F;
					}
					// The damage and effect branches run on the server side only.
					if (type == 0) {
						if (!worldObj.isRemote) entity.d(4 * strength);
					}
					if (type == 1) {
						if (!worldObj.isRemote) {
							// The amount is truncated to an int, so strength 1 gives 0 and
							// strength 3 gives 1.
							entity.a(DamageSource.j, (int) (0.5F * (float)strength));
							// Only living entities get the effect, and only for positive strength:
							// strength 3 gives duration 120 and amplifier 2.
							if ((entity instanceof EntityLiving) && strength > 0) {
								((EntityLiving)entity).d(new PotionEffect(Potion.ice.id, strength * 40, strength - 1));
							}
						}
					}
					// Runs on both sides and adds offset / 100 * strength * antiDist per call,
					// e.g. 0.06 for strength 10 at antiDist 0.6; a negative strength pushes back
					// toward the block.
					if (type == 2) {
						entity.motionX += ((float) xOffset / 100F) * strength * antiDist;
						entity.motionY += ((float) yOffset / 100F) * strength * antiDist;
						entity.motionZ += ((float) zOffset / 100F) * strength * antiDist;
					}
					if (type == 3) {
						 if (!worldObj.isRemote) entity.a(DamageSource.k, 1 * strength);
					}
				}
			}
		}
	}

	@Override
	public void receiveTileEntityData(int packetType, String[] arguments) {
		// arguments[0] must parse as an integer or Integer.valueOf throws. Ids other than 2, 100
		// to 105 and 200 to 203 change nothing before the clamps.
		int buttonID = Integer.valueOf(arguments[0]);

		if(buttonID == 2) {
			type++;
			type %= types.length;
			
		}
		
		if (buttonID == 100) range += 10;
		if (buttonID == 101) range += 1;
		if (buttonID == 102) range += 0.1F;
		if (buttonID == 103) range -= 0.1F;
		if (buttonID == 104) range -= 1;
		if (buttonID == 105) range -= 10;
		// The clamps run after every button, so range stays within 0.1 to 100 whatever the step.
		if (range < 0.1F) range = 0.1F;
		if (range > 100F) range = 100F;
		
		if (buttonID == 200) strength += 10;
		if (buttonID == 201) strength += 1;
		if (buttonID == 202) strength -= 1;
		if (buttonID == 203) strength -= 10;
		// strength stays within -100 to 100.
		if (strength < -100) strength = -100;
		if (strength > 100) strength = 100;
		
		worldObj.j(xCoord, yCoord, zCoord);
	}

	@Override
	public Packet m() {
		return CubedOther.getDefaultDescriptionPacket(this);
	}

	@Override
	public void b(NBTTagCompound par1nbtTagCompound) {
		super.b(par1nbtTagCompound);
		// These three keys must match the ones a reads back; range is stored as a float and the
		// other two as ints.
		par1nbtTagCompound.a("flameRange", range);
		par1nbtTagCompound.a("flameThrowerType",type);
		par1nbtTagCompound.a("strength",strength);
	}

	@Override
	public void a(NBTTagCompound par1nbtTagCompound) {
		super.a(par1nbtTagCompound);
		range = par1nbtTagCompound.g("flameRange");
		type = par1nbtTagCompound.e("flameThrowerType");
		strength = par1nbtTagCompound.e("strength");
	}
}
