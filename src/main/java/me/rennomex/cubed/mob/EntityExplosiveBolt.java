/*
 * Defines an arrow that explodes with size 2 when it touches any block, or after the usual
 * handling in b_ for a player. Its position setter rebuilds the bounding box around the new point,
 * and the block scan in C() reads that box.
 */
package me.rennomex.cubed.mob;

import unnamed.World;
import unnamed.Block;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.EntityArrow;

public class EntityExplosiveBolt extends EntityArrow {

	protected int explosionSize;

	public EntityExplosiveBolt(World world) {
		super(world);
		this.explosionSize = 2;
		b(2.0);
	}

	public EntityExplosiveBolt(World worldObj,
			EntityArtillerySkeleton entityArtillerySkeleton,
			EntityLiving entityLiving, float f, float g) {
		super(worldObj, entityArtillerySkeleton, entityLiving, f, g);
		this.explosionSize = 2;
		b(2.0);
	}

	// explodes as soon as any block inside the bounding box is touched
	@Override
	public void C() {
		// Shrinking the box by 0.001 keeps blocks that only touch its faces out of the scan.
		int minX = MathHelper.c(this.boundingBox.minX + 0.001D);
		int minY = MathHelper.c(this.boundingBox.minY + 0.001D);
		int minZ = MathHelper.c(this.boundingBox.minZ + 0.001D);

		int maxX = MathHelper.c(this.boundingBox.maxX - 0.001D);
		int maxY = MathHelper.c(this.boundingBox.maxY - 0.001D);
		int maxZ = MathHelper.c(this.boundingBox.maxZ - 0.001D);

		if (this.worldObj.e(minX, minY, minZ, maxX, maxY, maxZ)) {
			for (int x = minX; x <= maxX; x++) {
				for (int y = minY; y <= maxY; y++) {
					for (int z = minZ; z <= maxZ; z++) {
						int blockId = this.worldObj.a(x, y, z);
						if (blockId > 0) {
							// The block's own handler runs before the explosion, for each
							// non-empty block found in the box.
							Block.r_2[blockId].a(
									this.worldObj, x, y, z, this);
							this.explode();
						}
					}
				}
			}
		}
	}

	@Override
	public void b_(EntityPlayer player) {
		super.b_(player);
		explode();
	}

	public void explode() {
		this.worldObj.a(this, this.posX, this.posY, this.posZ,
				this.explosionSize, true);
		this.B();
	}

	@Override
	public void b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		float halfWidth = this.width / 2.0F;
		float h = this.height;

		// The box spans halfWidth each way on both horizontal axes, and runs from y - yOffset +
		// ySize upward by the full height.
		this.boundingBox.b(x - halfWidth, y - (this.yOffset)
				+ (this.ySize), z - halfWidth, x + halfWidth, y
				- (this.yOffset) + this.ySize + h, z + halfWidth);
	}

}
