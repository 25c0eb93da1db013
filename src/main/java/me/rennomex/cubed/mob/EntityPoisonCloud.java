/*
 * A short-lived 2.5-block living entity that poisons every living entity around it;
 * EntityMiasmaCreeper spawns these. Once more than maxTicks ticks have passed, the server removes
 * it. It saves nothing to NBT.
 */
package me.rennomex.cubed.mob;

import java.util.List;

import unnamed.EntityLiving;
import unnamed.NBTTagCompound;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

public class EntityPoisonCloud extends EntityLiving {
  
  public static final int maxTicks=50;
  
  public EntityPoisonCloud(World world){
    super(world);
    setSize(2.5f, 2.5f);
  }
  
  @Override
  protected void entityInit(){
    //NOOP
  }

  @Override
  public void onUpdate(){
    if(!this.worldObj.isRemote&&this.ticksExisted>maxTicks){
      this.setDead();
    }
    // Runs on both sides every tick, so anything that stays in range gets a new 200-tick poison
    // effect each tick.
    List nearby=this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expandDefault());
    for(Object object : nearby){
      if(object instanceof EntityLiving){
        ((EntityLiving)object).addPotionEffect(new PotionEffect(Potion.poison.id, 200, 0));
      }
    }
    super.onUpdate();
  }
  
  @Override
  public String getTexture(){
    return "/cubed/mobs/poisonCloud.png";
  }
  
  @Override
  protected void readEntityFromNBT(NBTTagCompound nbt){
    //NOOP
  }
  
  @Override
  protected void writeEntityToNBT(NBTTagCompound nbt){
    //NOOP
  }
  
  
}
