/*
 * A trader NPC holding an array of StoreItem entries drawn from StoreList for its tier. When a_ is
 * called it either formats a fixed line of banter on a one-in-twenty roll or opens GuiScreenBuy
 * with this merchant as the IMerchant source. The chosen items are saved as an array of their ids
 * and rebuilt from those ids on load.
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.mob.EntityNPC;

import net.minecraft.server.MinecraftServer;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.NBTTagCompound;
import unnamed.cw;
import unnamed.EntityPlayer;

public class EntityNPCMerchant extends EntityNPC implements IMerchant {
   
   public EntityNPCMerchant(World par1World) {
      super(par1World);
      
      // Field initializers have already run, so tier is 0 here and this draw of 7 tier-0 items
      // replaces the 10-slot array.
      items = StoreList.getRandomItems(this.tier, 7, par1World.rand);
   }
  
   public int tier = 0;
   public StoreItem[] items = new StoreItem[((this.tier+1)*10)];   
      
   public boolean a_(EntityPlayer par1EntityPlayer) {
      // On the banter roll no store opens; the line is formatted only on the server and the call
      // goes straight to the parent.
      if(rand.nextInt(20) == 0) {
      if(!worldObj.isRemote) {
         String speech = "I would give you a quest, but you'd just fail at it. Like always.";
         MinecraftServer.D().ad().a(new cw(String.format("<%s> %s", new Object[] {col(3) + "Merchant" + col(15), speech})));                    
      }
      return super.a_(par1EntityPlayer);
      }
      
      // The buy screen opens only when the first slot holds an item.
      if (this.items != null && this.items[0] != null) {
         ModLoader.openGUI(par1EntityPlayer, new GuiScreenBuy(this));
         return true;
      }
      
      return super.a_(par1EntityPlayer);      
   }
   
   public void a(NBTTagCompound nbt) {
      super.a(nbt);
      
      if(nbt.b("StoreItemIDs")) {
         int[] idArray = nbt.k("StoreItemIDs");
         this.items = new StoreItem[idArray.length];
         
         for(int i = 0; i < idArray.length; i++) 
            items[i] = StoreList.getItemFromID(idArray[i]);
         }
   }

   public void b(NBTTagCompound nbt) {
      super.b(nbt);
      
      if(items != null) {
         // Every slot must be non-null here, since its id is read directly;
         // StoreList.getItemFromID turns the ids back into items in a(nbt).
         int[] idArray = new int[items.length];
         for(int i = 0; i < items.length; i++) {
            idArray[i] = items[i].id;
         }
         nbt.a("StoreItemIDs", idArray);
      }
   }
   @Override
   public int getTier() {
      return this.tier;
   }

   @Override
   public void setTier(int i) {
      this.tier = i;
      this.items = new StoreItem[(this.tier+1)*10];   
      // The array sized from the tier is replaced at once, so the list length comes from
      // StoreList.getRandomItems with a request of 6.
      this.items = StoreList.getRandomItems(i, 6, rand);
   }

   @Override
   public StoreItem[] getItems() {
   
      return getItems(this.tier);
   }
   @Override
   public StoreItem[] getItems(int i) {
      return items;
   }
   @Override
   public String getName() {
      return "merchant";
   }
}
