/*
 * A spider mini-boss that summons ordinary spiders in batches and removes the hostile mobs around
 * it when it dies. timeSinceLastSpawn counts down from a random 50 to 150 ticks. At zero it spawns
 * a batch of spiders and draws a new delay.
 */
package me.rennomex.cubed.mob;

import java.util.Iterator;
import java.util.List;

import me.rennomex.cubed.IEntityBoss;

import unnamed.DamageSource;
import unnamed.EntityMob;
import unnamed.EntitySpider;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.World;

public class EntityMiniBossSpider extends EntitySpider implements IEntityBoss {
	private int timeSinceLastSpawn = MathHelper.getRandomIntegerInRange(rand, 50, 150);
	
	public EntityMiniBossSpider(World par1World) {
		super(par1World);
	}
	
	    @Override
	  public int getMaxHealth(){
	    	return 50;
	    }

	    @Override
	    public String getName(){
	    	return "Spider Mini-Boss";
	    }

	    @Override
	public void onUpdate() {
		timeSinceLastSpawn--;
		if(timeSinceLastSpawn == 0) {
			// The bound is redrawn from 3 to 7 on every pass of the loop, so the batch size is not
			// fixed in advance.
			for(int i=0; i<=MathHelper.getRandomIntegerInRange(rand, 3, 7); i++) {
				EntitySpider spider = new EntitySpider(worldObj);
				// Offsets are 0 to 5 blocks with a random sign on X and Z, so spiders appear
				// within ±5 blocks horizontally and 5 blocks above.
				spider.setPosition(posX+rand.nextInt(6)*(rand.nextInt(2)==0?1:-1), posY+5, posZ+rand.nextInt(6)*(rand.nextInt(2)==0?1:-1));
				this.worldObj.spawnEntityInWorld(spider);
			}
			timeSinceLastSpawn = MathHelper.getRandomIntegerInRange(rand, 50, 150);
		}
		super.onUpdate();
	}

	@Override
	public void onDeath(DamageSource damageSource) {
		super.onDeath(damageSource);
		
		// Every EntityMob within 32 blocks of the bounding box is killed, including spiders this
		// boss spawned.
		List entities = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(32, 32, 32));
		Iterator iterator = entities.iterator();
		while(iterator.hasNext()) {
			Object entity = iterator.next();
			if(entity instanceof EntityMob) {
				EntityMob mob = (EntityMob) entity;
				mob.setDead();
			}
		}
	}
}
