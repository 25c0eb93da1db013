/*
 * Moves a block-like entity under gravity and drag, and lets a player push it sideways by walking
 * into it while it rests on the ground. Which block it shows and its metadata are saved under
 * "Tile" and "Data".
 */
package me.rennomex.cubed.mob;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.World;

/**
 * A block that falls like sand and slides away from the player who walks into it
 */
public class EntityPushableBlock extends unnamed.Entity {

	/**
	 * Cobblestone is the default until readEntityFromNBT or the spawner sets another ID.
	 */
	public int blockID = Block.cobblestone.blockID;
	public int metadata;

	public EntityPushableBlock(World world) {
		super(world);
		setSize(0.98F, 0.98F);
	}

	@Override
	public boolean canBeCollidedWith() {
		return !isDead;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		// Gravity adds 0.04 downward each tick; horizontal motion halves each tick on the ground
		// and keeps 98% in the air.
		motionY -= 0.04D;
		moveEntity(motionX, motionY, motionZ);
		motionX *= onGround ? 0.5D : 0.98D;
		motionY *= 0.98D;
		motionZ *= onGround ? 0.5D : 0.98D;
	}

	@Override
	public void onCollideWithPlayer(EntityPlayer player) {
		double x = posX - player.posX;
		double z = posZ - player.posZ;
		double length = MathHelper.sqrt_double(x * x + z * z);
		// Both centres within 0.01 of each other give no push, which keeps the division away from
		// a near-zero length; a block in the air cannot be pushed.
		if (length > 0.01D && onGround) {
			motionX = x / length * 0.1D;
			motionZ = z / length * 0.1D;
		}
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
		blockID = nbt.getInteger("Tile");
		// Metadata is stored as a byte, so values above 127 come back negative.
		metadata = nbt.getByte("Data");
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
		nbt.setInteger("Tile", blockID);
		nbt.setByte("Data", (byte) metadata);
	}
}
