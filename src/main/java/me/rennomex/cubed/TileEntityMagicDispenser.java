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
	public float range = 5F;
	public int type = 0;
	public static String[] types = {"Flame Thrower", "Ice Blower", "Wind Machine", "Magic Dispenser"};
	public int strength = 1;

	/**
	 * Gets whether the specified block will block fire propagation.
	 */
	public boolean blockBlocksFlame(World par1World, int x, int y, int z) {
		int blockId = par1World.a(x, y, z);

		if (blockId == Block.aI.cz || blockId == Block.aP.cz || blockId == Block.aH.cz
				|| blockId == Block.aJ.cz || blockId == Block.bb.cz) {
			return true;
		}

		if (blockId == 0) {
			return false;
		} else {
			Material material = Block.r_2[blockId].cO;
			return material == Material.C ? true : material.c();
		}
	}
	
	boolean canBlockSetOnFire(int blockComparedID) {
		if(Block.B.cz == blockComparedID || 
				Block.bR.cz == blockComparedID || 
				Block.bS.cz == blockComparedID || 
				Block.bd_2.cz == blockComparedID || 
				Block.cb.cz == blockComparedID ||
				Block.cb.cz == blockComparedID ||
				Block.ca.cz == blockComparedID ||
				Block.cc.cz == blockComparedID ||
				Block.N.cz == blockComparedID ||
				Block.O.cz == blockComparedID ||
				Block.ar.cz == blockComparedID ||
				Block.aq.cz == blockComparedID ||
				Block.ab.cz == blockComparedID ||
				Block.af.cz == blockComparedID ||
				Block.by.cz == blockComparedID||
				Block.bf_2.cz == blockComparedID) {
			return true;
		}
		return false;
	}
	
	@Override
	public void h() {
		if(k.a(l, m_2, n) == CubedBlocks.flameThrowerActive.cz) {
			int direction = k.h(l, m_2, n);
			int xOffset = direction == 5 ? 1 : direction == 4 ? -1 : 0;
			int yOffset = direction == 1 ? 1 : direction == 0 ? -1 : 0;
			int zOffset = direction == 3 ? 1 : direction == 2 ? -1 : 0;

			float realRange = 0;
			for(int i = 1; i < range + 1; i++) {
				int blockInFlameX = l + i * xOffset;
				int blockInFlameY = m_2 + i * yOffset;
				int blockInFlameZ = n + i * zOffset;

				int id = k.a(blockInFlameX, blockInFlameY, blockInFlameZ);
				k.g(blockInFlameX, blockInFlameY, blockInFlameZ);

				if(canBlockSetOnFire(id) && k.a(blockInFlameX, blockInFlameY + 1, blockInFlameZ) == 0 && type == 0) 
					k.c(blockInFlameX, blockInFlameY + 1, blockInFlameZ, Block.av.cz);
				if(type == 2 && id == Block.av.cz) 
					k.c(blockInFlameX, blockInFlameY, blockInFlameZ, 0);

				if(blockBlocksFlame(k, blockInFlameX, blockInFlameY, blockInFlameZ))
					break;

				realRange++;
			}
			realRange += 0.5F;
			if(realRange > range) realRange = range;

			if (k.I) {
				float pX = l + 0.5F + 0.55F * xOffset;
				float pY = m_2 + 0.5F + 0.55F * yOffset;
				float pZ = n + 0.5F + 0.55F * zOffset;
				float wideRange = 0.5F;
				double particleX = (double)(pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange);
				double particleY = (double)(pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange);
				double particleZ = (double)(pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange);
				double particleXVel = (0.05 * realRange + 0.025) * (double)xOffset;
				double particleYVel = (0.05 * realRange + 0.025) * (double)yOffset;
				double particleZVel = (0.05 * realRange + 0.025) * (double)zOffset;
				if (type == 0) {
					for (int i = 0; i < realRange / 2; i++) {
						k.a("flame", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
						k.a("smoke", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
						if (k.s_2.nextFloat() < 0.1F) k.a("largesmoke", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
					}
					if (k.s_2.nextFloat() < 0.1F) k.a("lava", particleX, particleY, particleZ, particleXVel, particleYVel, particleZVel);
				}
				if (type == 1) {
					for (int i = 0; i < realRange / 2; i++) {
						if (k.s_2.nextFloat() < 0.3F) k.a("smoke", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
						if (k.s_2.nextFloat() < 0.1F) k.a("largesmoke", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
					}
					for (int i = 0; i < realRange * 2; i++) {
						k.a("reddust", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange + (xOffset * k.s_2.nextFloat() * realRange), pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange + (yOffset * k.s_2.nextFloat() * realRange), pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange + (zOffset * k.s_2.nextFloat() * realRange), 10, 10, 10);
					}
				}
				if (type == 2) {
					for (int i = 0; i < realRange / 2; i++) {
						if (k.s_2.nextFloat() < 0.2F) k.a("cloud", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
						if (k.s_2.nextFloat() < 0.2F) k.a("smoke", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
						if (k.s_2.nextFloat() < 0.03F) k.a("largesmoke", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange, (0.05 * realRange + 0.025) * (double)xOffset, (0.05 * realRange + 0.025) * (double)yOffset, (0.05 * realRange + 0.025) * (double)zOffset);
					}
				}
				if (type == 3) {
					for (int i = 0; i < realRange * 2; i++) {
						k.a("reddust", pX + k.s_2.nextFloat() * wideRange * 2.0F - wideRange + (xOffset * k.s_2.nextFloat() * realRange), pY + k.s_2.nextFloat() * wideRange * 2.0F - wideRange + (yOffset * k.s_2.nextFloat() * realRange), pZ + k.s_2.nextFloat() * wideRange * 2.0F - wideRange + (zOffset * k.s_2.nextFloat() * realRange), 0, 0, 10);
					}
				}
			}

			AxisAlignedBB boundingBox = null;
			if(direction == 0) boundingBox = AxisAlignedBB.a().a(l, (double) m_2 - realRange, n, l + 1, m_2 + 1.0, n + 1);
			if(direction == 1) boundingBox = AxisAlignedBB.a().a(l, m_2, n, l + 1, m_2 + 1.0 + realRange, n + 1);
			if(direction == 2) boundingBox = AxisAlignedBB.a().a(l, m_2, (double) n - realRange, l + 1, m_2 + 1.0, n + 1);
			if(direction == 3) boundingBox = AxisAlignedBB.a().a(l, m_2, n, l + 1, m_2 + 1.0, n + 1 + realRange);
			if(direction == 4) boundingBox = AxisAlignedBB.a().a((double) l - realRange, m_2, n, l + 1, m_2 + 1.0, n + 1);
			if(direction == 5) boundingBox = AxisAlignedBB.a().a(l, m_2, n, l + 1 + realRange, m_2 + 1.0, n + 1);

			if(boundingBox != null) {
				List entities = k.a(Entity.class, boundingBox);
				
				Iterator items = entities.iterator();
				while(items.hasNext()) {
					Entity entity = (Entity) items.next();
					float antiDist = (range - (float)entity.f(l + 0.5F, m_2 + 0.5F, n + 0.5F)) / range;
					if (antiDist < 0.1F) {
						antiDist = 0.1F;
					}
					if (type == 0) {
						if (!k.I) entity.d(4 * strength);
					}
					if (type == 1) {
						if (!k.I) {
							entity.a(DamageSource.j, (int) (0.5F * (float)strength));
							if ((entity instanceof EntityLiving) && strength > 0) {
								((EntityLiving)entity).d(new PotionEffect(Potion.ice.H, strength * 40, strength - 1));
							}
						}
					}
					if (type == 2) {
						entity.x += ((float) xOffset / 100F) * strength * antiDist;
						entity.y += ((float) yOffset / 100F) * strength * antiDist;
						entity.z += ((float) zOffset / 100F) * strength * antiDist;
					}
					if (type == 3) {
						 if (!k.I) entity.a(DamageSource.k, 1 * strength);
					}
				}
			}
		}
	}

	@Override
	public void receiveTileEntityData(int packetType, String[] arguments) {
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
		if (range < 0.1F) range = 0.1F;
		if (range > 100F) range = 100F;
		
		if (buttonID == 200) strength += 10;
		if (buttonID == 201) strength += 1;
		if (buttonID == 202) strength -= 1;
		if (buttonID == 203) strength -= 10;
		if (strength < -100) strength = -100;
		if (strength > 100) strength = 100;
		
		k.j(l, m_2, n);
	}

	@Override
	public Packet m() {
		return CubedOther.getDefaultDescriptionPacket(this);
	}

	@Override
	public void b(NBTTagCompound par1nbtTagCompound) {
		super.b(par1nbtTagCompound);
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
