/*
 * A melee mob that warns nearby players and shoves away any living entity touching it. The
 * constructor wires AI tasks that attack players and creatures, strike back at attackers and
 * target the nearest player within 16 blocks. Each tick the level is mirrored into watcher slot
 * 18, which getHealthForRender reads back. The server then runs the warning cooldown and the
 * knockback.
 */
package me.rennomex.cubed.mob;

import java.util.Iterator;
import java.util.List;

import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAIMeleeAttack;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAIAttackOnCollide;
import unnamed.EntityAIWander;
import unnamed.EntityAIWatchClosest;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityCreature;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.World;

public class EntityMinotaur extends EntityMob {
	/**
	 * Ticks left until the warning may be sent again. It drops by one only on ticks when no
	 * message goes out.
	 */
	int messageCooldown=0;
	
	public EntityMinotaur(World world){
		super(world);
        moveSpeed = 0.4F;	
        tasks.addTask(0, new EntityAIMeleeAttack(this, moveSpeed));
        tasks.addTask(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, moveSpeed, false));
        tasks.addTask(1, new EntityAIAttackOnCollide(this, EntityCreature.class, moveSpeed, true));
        tasks.addTask(2, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        tasks.addTask(3, new EntityAIWander(this));
        targetTasks.addTask(1, new EntityAIHurtByTarget(this, false));
        targetTasks.addTask(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
        experienceValue=50;
        this.texture = "/textures/blocks/smoothNetherrack.png";
	}
	
	@Override
    protected void entityInit(){
        super.entityInit();
        // Slot 18 must be registered here before onUpdate writes it or getHealthForRender reads
        // it.
        dataWatcher.addObject(18, new Integer(getLevel()));
    }
    
    @Override
    protected boolean isNoDespawnRequired(){
        return true;
    }
	
	@Override
    public void onUpdate(){
		super.onUpdate();
		// This update comes before the remote check, so it runs on client and server alike.
		dataWatcher.updateObject(18, Integer.valueOf(this.getLevel()));
		if(this.worldObj.isRemote){
			return;
		}
		List players = this.worldObj.getEntitiesWithinAABB(EntityPlayer.class, this.boundingBox.expand(50, 30, 50));
		// When any player is within 50 blocks horizontally and 30 vertically and the cooldown is
		// spent, each of them gets the message and the cooldown restarts at 5000. Otherwise it
		// drops by one, even with no players near.
		if(this.messageCooldown<=0&&players!=null&&players.size()>0){
			Iterator iterator = players.iterator();
	        while (iterator.hasNext()){
	            EntityPlayer player = (EntityPlayer)iterator.next();
	            player.sendMessage(EntityNPC.col(4)+"Something is nearby...");
	        }
			this.messageCooldown=5000;
		}else{
			this.messageCooldown--;
		}
		
		List collidedEntities = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(1, 2, 1));
		if(!this.worldObj.isRemote&&collidedEntities!=null&&collidedEntities.size()>0){
			for(Entity e : (List<Entity>)collidedEntities){
				if(e instanceof EntityLiving){
					// The push is measured from the box centre in X and Z only, so height
					// difference is ignored.
					double centerX = (this.boundingBox.minX+this.boundingBox.maxX)/2D;
					double centerZ = (this.boundingBox.minZ+this.boundingBox.maxZ)/2D;
					double dx = e.posX-centerX;
					double dz = e.posZ-centerZ;
					double distSq = dx*dx+dz*dz;
					// Dividing by the squared distance gives a horizontal push of 4/distance. An
					// entity 1 block away is pushed at 4.0 and one 2 blocks away at 2.0, each with
					// 0.2 upward.
					e.addVelocity(dx/distSq*4.0, 0.2F, dz/distSq*4.0);
				}
			}
		}
	}
	
	//Damage Modifiers
	@Override
	public int getAttackDamage(EntityLiving attackTarget){
		// Every attack deals a flat 6, whatever the target.
		return 6;
	}
	
	@Override
	public int getMaxHealth(){
		return 50;
	}
	
	public int getHealthForRender(){
		return this.dataWatcher.getWatchedInt(18);
	}

}
