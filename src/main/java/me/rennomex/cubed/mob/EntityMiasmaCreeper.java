/*
 * A creeper variant that runs its own fuse and, on detonating, also scatters poison clouds.
 * onUpdate advances the fuse each tick. Once the fuse reaches 30, the server side explodes, spawns
 * 20 EntityPoisonCloud entities around the creeper and removes it, and then the parent update
 * runs. A status update with state 19 spawns a tighter group of 5 clouds, and drops are gunpowder
 * only.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityCreeper;
import unnamed.Item;
import unnamed.World;

public class EntityMiasmaCreeper extends EntityCreeper {
	public EntityMiasmaCreeper(World world) {
		super(world);
		resetVariations();
		texture = "/cubed/mobs/miasmaCreeper.png";
		experienceValue=12;
		vanillaExplosion = false;
	}
	
	@Override
	public void onUpdate() {
        if (this.isEntityAlive()) {
            // Saved before the fuse moves, so the previous tick's value is still available after
            // this tick's change.
            this.prevFuse = this.fuse;
            int fuseDirection = this.getFuseDirection();

            // The fuse sound plays only on the tick the fuse starts rising from zero, not on every
            // tick while it burns.
            if (fuseDirection > 0 && this.fuse == 0) {
                this.worldObj.playSoundAtEntity(this, "random.fuse", 1.0F, 0.5F);
            }

            this.fuse += fuseDirection;

            if (this.fuse < 0) {
                this.fuse = 0;
            }

            // 30 is the detonation point. The fuse is clamped here and reset to 0 below on both
            // sides, so it never stays at or above 30.
            if (this.fuse >= 30) {
                this.fuse = 30;

                if (!this.worldObj.isRemote) {
                    // A powered creeper's blast has twice the power of a normal one: 6 against 3.
                    if (this.isPowered()) {
                        this.worldObj.createExplosion(this, this.posX, this.posY, this.posZ, 6.0F, true);
                    } else {
                        this.worldObj.createExplosion(this, this.posX, this.posY, this.posZ, 3.0F, true);
                    }
                    
                    int number = 20;
            		float range = 2.5F;
            		for(int n=0; n<number; n++){
            			EntityPoisonCloud poisonCloud = new EntityPoisonCloud(this.worldObj);
            			// Each offset is (nextDouble()-0.5)*range*2, so clouds land uniformly
            			// within ±2.5 blocks on every axis, centred vertically at half the
            			// creeper's height.
            			poisonCloud.setPosition(this.posX+(this.rand.nextDouble()-0.5)*range*2, this.posY+this.height/2.0F+(this.rand.nextDouble()-0.5)*range*2, this.posZ+(this.rand.nextDouble()-0.5)*range*2);
            			this.worldObj.spawnEntityInWorld(poisonCloud);
            		}

                    this.setDead();
                }

                this.fuse = 0;
            }
        }

        super.onUpdate();
    }

	@Override
	protected void handleStatusUpdate(){
		// State 19 spawns clouds only outside the remote world, within ±0.5 blocks of the
		// creeper's centre.
		if(this.entityState == 19 && !this.worldObj.isRemote){
			int number = 5;
			float range = 0.5F;
			for(int n=0; n<number; n++){
				EntityPoisonCloud poisonCloud = new EntityPoisonCloud(this.worldObj);
				poisonCloud.setPosition(this.posX+(this.rand.nextDouble()-0.5)*range*2, this.posY+this.height/2.0F+(this.rand.nextDouble()-0.5)*range*2, this.posZ+(this.rand.nextDouble()-0.5)*range*2);
				this.worldObj.spawnEntityInWorld(poisonCloud);
			}
		}
		super.handleStatusUpdate();
	}
	
	@Override
    protected void dropFewItems(boolean par1, int par2) {
        // nextInt(11+par2) yields 0 to 10+par2 gunpowder. For example, a par2 of 2 allows up to
        // 12.
        int j = rand.nextInt(11+par2);
        for (int k = 0; k < j; k++) {
            dropItem(Item.gunpowder.itemID, 1);
        }
	}
	@Override
    protected void onFall(int x){
		// Fall handling does nothing, so the parent's fall logic never runs for this mob.
		return;
	}
	@Override
    public int getMaxHealth(){
    	return 26;
    }
}
