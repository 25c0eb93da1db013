/*
 * An NPC whose owner name, health value, display name and rebel flag live in dataWatcher indices
 * 17, 18, 20 and 21, each first given a value in a(). The constructor queues its movement, combat
 * and idle tasks and rolls a small chance of becoming a traitor. Each l_() call then fills in
 * owner and name, advances the swing animation and counts the traitor timer down until setReblling
 * fires. b(nbt) and a(nbt) save and restore owner, traitor state, timer and name under matching
 * keys.
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.RandomNameGenerator;
import me.rennomex.cubed.mob.EntityNPC;

import net.minecraft.client.Minecraft;

import unnamed.World;
import unnamed.NBTTagCompound;
import unnamed.EntityLiving;
import unnamed.oj;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityAIAttackOnCollide;
import unnamed.oy;
import unnamed.EntityAILookIdle;
import unnamed.EntityAIWander;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class EntityNPCMercenaryFollower extends EntityNPC {
   
   
   
   public EntityNPCMercenaryFollower(World par1World) {
      super(par1World);
      // moveSpeed is set before the task list is built because EntityAIMercenaryFollow and
      // EntityAIWander are handed its value here.
      this.moveSpeed = 0.3F;
      this.isSwinging = false;
      this.swingTicks = 0;
      this.aC().a(true);
      this.texture = "/cubed/mobs/NPC/Mercenary/Skin/MercSkin1.png";
      
      this.tasks.a(0, new oj(this));
      this.tasks.a(1, new EntityAIMercenaryFollow(this, this.moveSpeed, 10.0F, 2.0F));
      this.tasks.a(2, new EntityAIAttackOnCollide(this, EntityMob.class, 0.25F, true));
      this.tasks.a(3, new oy(this, 0.22F, 32.0F));
      this.tasks.a(4, new EntityAIWander(this, this.moveSpeed));
      this.tasks.a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
      this.tasks.a(5, new EntityAILookIdle(this));
      
      this.targetTasks.a(1, new EntityAIHurtByTarget(this, false));
      this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityMob.class, 16.0F, 0, false, true));
      
      // nextInt(100) < 2 passes only on 0 or 1, a 2 in 100 chance; the delay then lands between
      // 600 and 1199 ticks.
      if(this.rand.nextInt(100)<2) {
         this.traitor = true;
         this.ticksUntilTrait = 600 + this.rand.nextInt(600);
      }
   }
   /**
    * These field initializers run before the constructor body, so they do not undo the traitor
    * roll made there.
    */
   public String owner = "";
   public boolean isSwinging;
   private int swingTicks;
   public boolean traitor = false;
   public int ticksUntilTrait = 0;
   public String name = "";

   protected boolean bh() {
      return true;
   }
   public boolean isRebelling() {
      // Only the lowest bit of the index-21 value counts, so the 1 written by setReblling reads as
      // rebelling and the starting 0 does not.
      return (this.dataWatcher.a(21)&1) == 1;
   }
   
   public void setReblling() {
      b(getOwner());
      this.dataWatcher.b(21, Integer.valueOf(1));
   }
   
   /**
    * The name field is pushed back to index 20 on every call, so a name restored from NBT stays in
    * place; a random two-word name is given only after 100 ticks of existence and only if none is
    * set.
    */
   public void l_() {
      this.dataWatcher.b(18, Integer.valueOf(this.aX()));
      if(name!=null && !name.equals(""))
         this.dataWatcher.b(20, name);
      if(this.ticksExisted > 100 && this.getName().equals(""))
         this.setName(RandomNameGenerator.getName(this.rand)+" "+RandomNameGenerator.getName(this.rand));
      // When the owner field is empty and thePlayer exists, the owner becomes the username from
      // worldObj.a(this, 50), or thePlayer's own username when that lookup gives null.
      if(this.owner.equals("") && (Minecraft.x().thePlayer != null))
         if(this.worldObj.a(this, 50) == null)
            this.setOwner(Minecraft.x().thePlayer.username);
         else
            this.setOwner(this.worldObj.a(this, 50).username);
      
      super.l_();
      // swingTicks climbs while isSwinging and drops to 0 on reaching 8, so swingProgress runs 0,
      // 0.125 up to 0.875; for example 4 ticks gives 4 / 8 = 0.5.
      if (this.isSwinging) {
         ++this.swingTicks;
         if (this.swingTicks >= 8) {
            this.swingTicks = 0;
            this.isSwinging = false;
         }
      } else {
         this.swingTicks = 0;
      }
      this.swingProgress = ((float)this.swingTicks / 8.0F);  
      
      // Once a traitor's timer reaches zero, setReblling runs on every later call, because the
      // timer is no longer decremented.
      if(this.traitor && this.ticksUntilTrait<=0)
         setReblling();
      else
         this.ticksUntilTrait--;   
   }
   
   protected void a() {
      super.a();
      this.dataWatcher.a(17, ""); //OWNER  
      this.dataWatcher.a(18, new Integer(this.aX())); //HEALTH
      this.dataWatcher.a(20, ""); //NAME
      this.dataWatcher.a(21, new Integer(0)); //Is Rebelling
   }
   
   public boolean a_(EntityPlayer par1EntityPlayer) {
      // Compares the stored owner name with the player's username and passes a TRUE! or FALSO!
      // line, tagged by worldObj.isRemote, to the player before leaving the result to the parent.
      if(getOwnerName().equals(par1EntityPlayer.username))
         par1EntityPlayer.b("TRUE! " + (worldObj.isRemote?" Remote":"Client"));
      else
         par1EntityPlayer.b("FALSO! " + (worldObj.isRemote?" Remote":"Client"));
      
      
      return super.a_(par1EntityPlayer);
   }
   
   public void b(NBTTagCompound nbt) {
      super.b(nbt);
      nbt.a("Owner", this.getOwnerName());
      nbt.a("Traitor", this.traitor);
      nbt.a("TraitorTicks", this.ticksUntilTrait);
      nbt.a("Name", this.getName());
   }
   /**
    * The keys read here must stay the same as those written in b(nbt), or the saved values are not
    * found.
    */
   public void a(NBTTagCompound nbt) {
      super.a(nbt);
      this.setOwner(nbt.i("Owner"));
      this.traitor = nbt.n("Traitor");
      this.ticksUntilTrait = nbt.e("TraitorTicks");
      this.setName(nbt.i("Name"));
      this.name = nbt.i("Name");
      System.out.println("NAME: "+nbt.i("Name"));
   }
    
   public String getName(){
      return this.dataWatcher.e(20);
   }
   public void setName(String name) {
      this.dataWatcher.b(20, name);
      this.name=name;
   }
   public String getOwnerName(){
      return this.dataWatcher.e(17);
   }
   public void setOwner(String par1Str) {
      this.dataWatcher.b(17, par1Str);
   }
   public EntityLiving getOwner(){
      return worldObj.a(getOwnerName());
   }
   public int getHealthForRender(){
      return this.dataWatcher.c(18);
   }
   public int getMaxHealth(){
      return 40;
   }
   
   protected boolean bm() {
      return false;
   }
   public boolean canMove() {
      return true;
   }
   
   public ItemStack bG() {
      return new ItemStack(Item.r_2);
   }
}
