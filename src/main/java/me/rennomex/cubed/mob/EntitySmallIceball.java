/*
 * A small iceball, 0.3125 across: an entity it hits is put out and takes 5 damage. A block it hits
 * turns to ice if it is water; otherwise snow is laid on top of it when the space above is air.
 */
package me.rennomex.cubed.mob;

import unnamed.Block;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.Material;
import unnamed.World;

/**
 * The icy counterpart of the small fireball: it hurts what it hits and freezes the water it hits to ice or lays snow
 */
public class EntitySmallIceball extends EntityIceball {

	public EntitySmallIceball(World world) {
		super(world);
		// Each constructor sets the size again after the superclass constructor, which leaves it
		// at 1.0.
		setSize(0.3125F, 0.3125F);
	}

	public EntitySmallIceball(World world, double x, double y, double z, double accelerationX, double accelerationY, double accelerationZ) {
		super(world, x, y, z, accelerationX, accelerationY, accelerationZ);
		setSize(0.3125F, 0.3125F);
	}

	public EntitySmallIceball(World world, EntityLiving shooter, double x, double y, double z) {
		super(world, shooter, x, y, z);
		setSize(0.3125F, 0.3125F);
	}

	@Override
	protected void onImpact(Entity entity, int x, int y, int z) {
		if (entity != null) {
			entity.extinguish();
			// Damage is credited to the shooter if there is one, otherwise it counts as magic.
			entity.attackEntityFrom(shootingEntity == null ? DamageSource.magic : DamageSource.causeMobDamage(shootingEntity), 5);
		} else if (worldObj.getBlockMaterial(x, y, z) == Material.water) {
			worldObj.setBlock(x, y, z, Block.ice.blockID);
		} else if (worldObj.isAirBlock(x, y + 1, z)) {
			worldObj.setBlock(x, y + 1, z, Block.snow.blockID);
		}
		// The ball dies on every impact, even when the block above is not air and nothing is
		// placed.
		setDead();
	}
}
