/*
 * Flies a projectile that steers by a fixed acceleration of length 0.1 and hits living entities or
 * solid blocks. Each tick it first checks for entities along its path, then moves, then checks the
 * block it has moved into, and only then updates its motion. Subclasses decide what a hit does
 * through onImpact. Hits are only handled on the server, and the projectile dies after 600 ticks.
 */
package me.rennomex.cubed.mob;

import java.util.Iterator;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.MathHelper;
import unnamed.World;

/**
 * A projectile of ice, pushed on by its acceleration; it hits the first entity or solid block in its way
 */
public abstract class EntityIceball extends Entity {

	/**
	 * Never hit by its own projectile; stays null when the position constructor is used.
	 */
	public EntityLiving shootingEntity;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;

	public EntityIceball(World world) {
		super(world);
		setSize(1.0F, 1.0F);
	}

	public EntityIceball(World world, double x, double y, double z, double accelerationX, double accelerationY, double accelerationZ) {
		this(world);
		setLocationAndAngles(x, y, z, 0.0F, 0.0F);
		setAcceleration(accelerationX, accelerationY, accelerationZ);
	}

	/**
	 * Starts at the shooter's position and facing; each axis of the aim gets Gaussian noise of
	 * spread 0.4 before it is normalised.
	 */
	public EntityIceball(World world, EntityLiving shooter, double x, double y, double z) {
		this(world);
		shootingEntity = shooter;
		setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		setAcceleration(x + rand.nextGaussian() * 0.4D, y + rand.nextGaussian() * 0.4D, z + rand.nextGaussian() * 0.4D);
	}

	/**
	 * Scales the aim to length 0.1: for example (3, 0, 4) has length 5 and becomes (0.06, 0,
	 * 0.08).
	 */
	private void setAcceleration(double x, double y, double z) {
		double length = MathHelper.sqrt_double(x * x + y * y + z * z);
		accelerationX = x / length * 0.1D;
		accelerationY = y / length * 0.1D;
		accelerationZ = z / length * 0.1D;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		if (ticksExisted > 600) {
			setDead();
			return;
		}
		// The search box covers this tick's movement plus a 0.3 margin, so a fast ball cannot pass
		// through an entity between ticks.
		for (Iterator i = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(0.3D, 0.3D, 0.3D)).iterator(); i.hasNext();) {
			Entity entity = (Entity) i.next();
			if (entity instanceof EntityLiving && entity != shootingEntity && !worldObj.isRemote) {
				onImpact(entity, 0, 0, 0);
				return;
			}
		}
		// setPosition moves the ball without collision, so blocks are only noticed by the check on
		// its new floored position below.
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
		int x = MathHelper.floor_double(posX), y = MathHelper.floor_double(posY), z = MathHelper.floor_double(posZ);
		Block block = Block.blocksList[worldObj.getBlockId(x, y, z)];
		if (block != null && block.getCollisionBoundingBoxFromPool(worldObj, x, y, z) != null && !worldObj.isRemote) {
			onImpact(null, x, y, z);
			return;
		}
		// The 5% decay plus the constant acceleration settle at speed 0.1 / 0.05 = 2 blocks per
		// tick along the aim.
		motionX = motionX * 0.95D + accelerationX;
		motionY = motionY * 0.95D + accelerationY;
		motionZ = motionZ * 0.95D + accelerationZ;
	}

	/**
	 * Called when the iceball hits an entity, or (entity null) the block at x, y, z
	 */
	protected abstract void onImpact(Entity entity, int x, int y, int z);
}
