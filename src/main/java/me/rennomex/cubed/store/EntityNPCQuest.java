/*
 * A quest-giver NPC that offers a choice of quests, tracks up to three item stacks still owed for
 * a fetch quest, and takes matching dropped items off the ground. When a_ runs on a non-remote
 * world it opens the quest selection screen if there is no quest, or the fetch hand-in screen for
 * a QuestFetch, and remembers the player as customer. Each c() call pays nearby items into the
 * owed stacks and, once all are paid, counts completeTimer down to completeQuest. e() and f() save
 * and restore the quest and owed stacks, f() registers the giver with Quest, and a(DamageSource)
 * and bn() pass its id to Quest.questGivers.remove.
 */
package me.rennomex.cubed.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.Quest;
import me.rennomex.cubed.QuestFetch;
import me.rennomex.cubed.Quest_GuiComplete;
import me.rennomex.cubed.Quest_GuiFetchGive;
import me.rennomex.cubed.Quest_GuiQuestSelect;
import me.rennomex.cubed.Quest_IQuestGiver;
import me.rennomex.cubed.mob.EntityNPC;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class EntityNPCQuest extends EntityNPC implements Quest_IQuestGiver {

   public EntityNPCQuest(World par1World) {
      super(par1World);
      // This random id is overwritten by the ID tag in f() when the entity is loaded.
      id = Quest.getUniqueID(this.rand);
   }
   
   public Quest currentQuest;
   public EntityPlayer customer;
   /**
    * Holds the remaining count for each required stack; pickupItem lowers these counts, and a
    * count of zero or less marks that stack as paid.
    */
   public ItemStack[] neededQuestItems = new ItemStack[3];
   
   public int id;
  
   
   public boolean a_(EntityPlayer par1EntityPlayer) {
      par1EntityPlayer.inventory.h();
      // On a remote world no screen opens and customer is left unchanged.
      if(this.worldObj.isRemote) 
         return super.a_(par1EntityPlayer);
      
      if (this.currentQuest == null) {
         ModLoader.getMinecraftInstance().a(new Quest_GuiQuestSelect(this));
         this.customer = par1EntityPlayer;
      } else if (this.currentQuest != null && this.currentQuest instanceof QuestFetch) {
         ModLoader.getMinecraftInstance().a(new Quest_GuiFetchGive(this));
         this.customer = par1EntityPlayer;
      }
 
      return super.a_(par1EntityPlayer);      
   }

   public Quest getCurrentQuest() {
   
      return this.currentQuest;
   }

   /**
    * The three slots are cleared first so stacks from an earlier quest never linger; type 0 is
    * cast to QuestFetch, whose items list must have at least one entry, and its first one to three
    * stacks are stored by reference.
    */
   public void setCurrentQuest(Quest quest) {
      currentQuest = quest;
      
      neededQuestItems[0] = null;
      neededQuestItems[1] = null;
      neededQuestItems[2] = null;
      
      if(quest != null) {
         if(quest.type==0) {
            neededQuestItems[0] = (ItemStack)((QuestFetch)quest).items.get(0);
            if(((QuestFetch)quest).items.size() >= 2) 
               neededQuestItems[1] = (ItemStack)((QuestFetch)quest).items.get(1);
            if(((QuestFetch)quest).items.size() >= 3) 
               neededQuestItems[2] = (ItemStack)((QuestFetch)quest).items.get(2);            
         }
      }     
   }
   
   public ItemStack[] getGivenItems() {
      return neededQuestItems;
   }
   
   public EntityPlayer getCustomer() {
      return this.customer;
   }
   public void setCustomer(EntityPlayer p) {
      this.customer = p;
   }
   
   public void e(NBTTagCompound nbt) {
      if(currentQuest != null) {
         // The quest id is cast to a byte, so only ids that fit in a byte come back unchanged;
         // each non-null owed stack is written together with its slot index.
         nbt.a("QuestID", (byte)currentQuest.id);
         NBTTagList tagList = new NBTTagList();
         for(int i = 0; i < neededQuestItems.length; ++i) {
            if(neededQuestItems[i] != null) {
               NBTTagCompound itemTag = new NBTTagCompound();
               itemTag.a("Slot", (byte)i);
               neededQuestItems[i].b(itemTag);
               tagList.a(itemTag);
            }
         }
         nbt.a("Items", tagList);
      }
      nbt.a("ID", id);
      
      super.e(nbt);
   }

   public void f(NBTTagCompound nbt) {
      // Without a QuestID tag the current quest and owed stacks keep their values; the & 255 turns
      // the stored byte into 0 to 255, and slots past 2 are dropped.
      if(nbt.b("QuestID")) {
         currentQuest = Quest.getQuestByID(nbt.c("QuestID"));
         NBTTagList tagList = nbt.m("Items");
         
         neededQuestItems = new ItemStack[3];
         for(int i = 0; i < tagList.c(); ++i) {
            NBTTagCompound itemTag = (NBTTagCompound)tagList.b(i);
            int slot = itemTag.c("Slot") & 255;
            if(slot >= 0 && slot < neededQuestItems.length) {
               neededQuestItems[slot] = ItemStack.a(itemTag);
            }
         }
      }
      // The saved id replaces the constructor's one before registration, so Quest sees the same id
      // that a(DamageSource) and bn() later pass to Quest.questGivers.remove.
      id = nbt.e("ID");
      
      Quest.addQuestGiver(this);
      
      super.f(nbt);
   }
   
   public void a(DamageSource par1DamageSource) {
      super.a(par1DamageSource);
      Quest.questGivers.remove(Integer.valueOf(this.id));
   }
   protected void bn() {
      super.bn();
      Quest.questGivers.remove(Integer.valueOf(this.id));
   }
   
   public void c() {
      super.c();
      // Type 0 is treated as a QuestFetch here, as in setCurrentQuest; each nearby EntityItem is
      // matched by item id against the first owed stack that still needs more, and only that stack
      // is paid from it.
      if(currentQuest != null && currentQuest.type == 0) {
         List entityList = worldObj.b(this, boundingBox.b(1D, 1D, 1D));
         if(entityList != null) {
            Iterator iterator = entityList.iterator();
            while(iterator.hasNext()) {
               Entity entity = (Entity)iterator.next();
               if(entity instanceof EntityItem) {
                  EntityItem item = (EntityItem)entity;
                  for(int i = 0; i < neededQuestItems.length; i++) {
                     if(neededQuestItems[i] != null && neededQuestItems[i].stackSize>0 && item.d().itemID == neededQuestItems[i].itemID) {
                        pickupItem(item, item.d(), neededQuestItems[i]);
                        break;
                     }
                  }
               }
            }  
         }
         
         // The branches check only as many owed slots as the quest lists items; completeTimer
         // drops by one per call from 20, and completeQuest runs once it reaches 0.
         if(((QuestFetch)this.currentQuest).items.size() == 1) {
            if(neededQuestItems[0].stackSize <= 0) {
               if(completeTimer == 0)
                  completeQuest();
               else
                  completeTimer--;
            }
         } else if(((QuestFetch)this.currentQuest).items.size() == 2) {
            if(neededQuestItems[0].stackSize <= 0 && neededQuestItems[1].stackSize <= 0) {
               if(completeTimer == 0)
                  completeQuest();
               else
                  completeTimer--;
            }
         } else if(((QuestFetch)this.currentQuest).items.size() == 3) {
            if(neededQuestItems[0].stackSize <=0 && neededQuestItems[1].stackSize <= 0 && neededQuestItems[2].stackSize <= 0) {
               if(completeTimer == 0)
                  completeQuest();
               else
                  completeTimer--;
            }
         }
      }
   }
   int completeTimer = 20;
   
   public void pickupItem(EntityItem entityItem, ItemStack item, ItemStack neededItem) {
      // leftover is the dropped count minus the owed count: owing 5 from a stack of 8 gives
      // leftover 3, the owed count falls to -3 and 3 stay on the ground; owing 5 from a stack of 3
      // gives leftover -2, the owed count becomes 2 and entityItem.w() is called.
      int leftover = (neededItem.stackSize-item.stackSize)*-1;
      neededItem.stackSize-=item.stackSize;
      if(leftover > 0)
         entityItem.d().stackSize=leftover;
      else
         entityItem.w();
   }
   
   public void completeQuest() {
      Minecraft.x().a(new Quest_GuiComplete(this));
   }

   public ArrayList getRandomQuestList(Random random) {
      // Each of the six picks is redrawn until its id differs from the earlier ones, so
      // Quest.getRandomQuest must be able to yield at least six distinct ids or a loop never ends.
      ArrayList questList = new ArrayList();
      Quest one = Quest.getRandomQuest(random);
      Quest two = Quest.getRandomQuest(random);
      while(two.id==one.id)
         two = Quest.getRandomQuest(random);
      Quest three = Quest.getRandomQuest(random);
      while(three.id==one.id || three.id==two.id)
         three = Quest.getRandomQuest(random);
      Quest four = Quest.getRandomQuest(random);
      while(four.id==one.id || four.id==two.id || four.id==three.id)
         four = Quest.getRandomQuest(random);
      Quest five = Quest.getRandomQuest(random);
      while(five.id==one.id || five.id==two.id || five.id==three.id || five.id==four.id)
         five = Quest.getRandomQuest(random);
      Quest six = Quest.getRandomQuest(random);
      while(six.id==one.id || six.id==two.id || six.id==three.id || six.id==four.id|| six.id==five.id)
         six = Quest.getRandomQuest(random);    
      
      questList.add(one);
      questList.add(two);
      questList.add(three);
      questList.add(four);
      questList.add(five);
      questList.add(six);
      return questList;
   }
   
   public int getId() {
      return this.id;
   }
   public String getName() {
      return "explorer";
   }   

}
