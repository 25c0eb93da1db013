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
		int minX = MathHelper.c(this.E.a + 0.001D);
		int minY = MathHelper.c(this.E.b + 0.001D);
		int minZ = MathHelper.c(this.E.c + 0.001D);

		int maxX = MathHelper.c(this.E.d - 0.001D);
		int maxY = MathHelper.c(this.E.e - 0.001D);
		int maxZ = MathHelper.c(this.E.f - 0.001D);

		if (this.q.e(minX, minY, minZ, maxX, maxY, maxZ)) {
			for (int x = minX; x <= maxX; x++) {
				for (int y = minY; y <= maxY; y++) {
					for (int z = minZ; z <= maxZ; z++) {
						int blockId = this.q.a(x, y, z);
						if (blockId > 0) {
							Block.r_2[blockId].a(
									this.q, x, y, z, this);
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
		this.q.a(this, this.u, this.v, this.w,
				this.explosionSize, true);
		this.B();
	}

	@Override
	public void b(double x, double y, double z) {
		this.u = x;
		this.v = y;
		this.w = z;
		float halfWidth = this.O / 2.0F;
		float h = this.P;

		this.E.b(x - halfWidth, y - (this.N)
				+ (this.X), z - halfWidth, x + halfWidth, y
				- (this.N) + this.X + h, z + halfWidth);
	}

}
