package me.rennomex.cubed.mob;

import unnamed.EntityCreeper;
import unnamed.World;

/**
 * A creeper that does not explode when its fuse has burnt down: three creepers burst out of it instead
 */
public class EntitySurpriseCreeper extends EntityCreeper {

	public EntitySurpriseCreeper(World world) {
		super(world);
		vanillaExplosion = false;
	}

	@Override
	public void onUpdate() {
		if (isEntityAlive()) {
			prevFuse = fuse;
			fuse = Math.max(fuse + getFuseDirection(), 0);
			if (fuse >= 30 && !worldObj.isRemote) {
				for (int n = 0; n < 3; n++) {
					EntityCreeper creeper = new EntityCreeper(worldObj);
					creeper.setLocationAndAngles(posX + rand.nextDouble() - 0.5D, posY, posZ + rand.nextDouble() - 0.5D, rand.nextFloat() * 360.0F, 0.0F);
					worldObj.spawnEntityInWorld(creeper);
				}
				setDead();
			}
		}
		super.onUpdate();
	}
}
