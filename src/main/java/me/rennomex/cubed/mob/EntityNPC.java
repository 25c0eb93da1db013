/*
 * An abstract base for characters that never despawn and, by default, stand still. Each one takes
 * its texture path from the name its subclass returns. Watcher slot 16 starts at the maximum
 * health; on the server it is overwritten with npcState each tick, and getLevel reads that slot
 * back. The static col helpers build colour prefixes for chat text.
 */
package me.rennomex.cubed.mob;

import me.rennomex.cubed.store.EntityAIStandStill;

import unnamed.EntityAIWatchClosest;
import unnamed.EntityCreature;
import unnamed.NBTTagCompound;
import unnamed.EntityPlayer;
import unnamed.World;

public abstract class EntityNPC extends EntityCreature {
	
	public int storeID;
	public int npcState;
	
	public EntityNPC(World world){
		super(world);
		// getName runs inside the constructor, so a subclass must return its name without relying
		// on its own fields being set yet.
		this.texture="/cubed/mobs/NPC/"+this.getName()+".png"; 
		// Only NPCs whose canMove stays false get the stand-still task. Every NPC watches players
		// within 16 blocks.
		if(!this.canMove()){
			tasks.addTask(0, new EntityAIStandStill(this));
		}
		tasks.addTask(1, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
	}
	
	public abstract String getName();
    
    @Override
    protected void entityInit(){
        super.entityInit();
        dataWatcher.addObject(16,new Integer(this.getMaxHealth()));
    }
    
    @Override
    public void onUpdate(){
        super.onUpdate();
        if(!this.worldObj.isRemote){
            dataWatcher.updateObject(16,Integer.valueOf(this.npcState));
        }
    }
    
    @Override
	public void onEntityUpdate(){
		super.onEntityUpdate();
	}
    
    @Override
	public int getMaxHealth(){
		return 20;
	}

	@Override
	public int getLevel(){
		return this.dataWatcher.getWatchedInt(16);
	}
	
	@Override
    protected boolean canDespawn(){
        return false;
    }
	
	public static String col(int col){
        // The number is written in hex, so col(4) gives "§4" and col(12) gives "§c".
        return "§"+Integer.toHexString(col);
    }
	
	public static String col(String col){
        return "§"+col;
    }
	
	public boolean canMove(){
		return false;
	}
	
	@Override
    public void readFromNBT(NBTTagCompound nbttagcompound){
        super.readFromNBT(nbttagcompound);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound){
        super.writeToNBT(nbttagcompound);
    }
}
