/*
 * A pig-like hostile mob that syncs its level and profession through the data watcher and links
 * itself to a nearby EntityPigmanChief. Slot 18 holds the level and is refreshed on every living
 * update. Slot 19 holds the profession, written by setProfession and saved as "Profession" in NBT.
 * While no chief is set, each update searches for one and keeps the first found.
 */
package me.rennomex.cubed.mob;

import java.util.List;

import unnamed.EntityMob;
import unnamed.Item;
import unnamed.NBTTagCompound;
import unnamed.World;

public class EntityPigman extends EntityMob {
	/**
	 * Stays null until a chief is found or setChief is called. Once set, it is never searched for
	 * again.
	 */
	private EntityPigmanChief chief=null;
	/**
	 * Feeds slot 19 at init; getProfession reads the watcher, not this field.
	 */
	private int profession=0;
	
	public EntityPigman(World world){
		super(world);
	}
	
	@Override
    protected void entityInit(){
        super.entityInit();
        dataWatcher.addObject(18, new Integer(getLevel()));
        dataWatcher.addObject(19, new Integer(this.profession));
    }
	
	@Override
    protected void onLivingUpdate(){
        super.onLivingUpdate();
        dataWatcher.updateObject(18, Integer.valueOf(getLevel()));
        if(this.chief==null){
    		// Searches within 64 blocks on every update until a chief turns up.
    		List chiefs=this.worldObj.getEntitiesWithinAABB(EntityPigmanChief.class, this.boundingBox.expand(64, 64, 64));
    		if(chiefs!=null&&chiefs.size()>0){
    			this.chief=(EntityPigmanChief)chiefs.get(0);
    		}
    	}
    }
	
	@Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound){
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setInteger("Profession", this.getProfession());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound){
        super.readEntityFromNBT(nbttagcompound);
        this.setProfession(nbttagcompound.getInteger("Profession"));
    }
    
	public int getProfession(){
		return this.dataWatcher.getWatchedInt(19);
	}
	
	public void setProfession(int profession){
		// Both the watcher and the field are written, so the synced value and the value used at
		// init agree.
		this.dataWatcher.updateObject(19, Integer.valueOf(profession));
		this.profession=profession;
	}
	
	public int getHealthFromDataWatcher(){
		return this.dataWatcher.getWatchedInt(18);
	}
	
	public EntityPigmanChief getChief(){
		return this.chief;
	}
	
	protected void setChief(EntityPigmanChief c){
		this.chief=c;
	}
	
	@Override
    protected String getLivingSound(){
        return "mob.pig";
    }

    @Override
    protected String getHurtSound(){
        return "mob.pig";
    }

    @Override
    protected String getDeathSound(){
        return "mob.pigdeath";
    }

    @Override
    protected float getSoundVolume(){
        return 0.4F;
    }

    @Override
    protected int getDropItem(){
        return Item.rawPorkchop.itemID;
    }
    
    @Override
	public int getMaxHealth(){
		return 20;
	}
}
