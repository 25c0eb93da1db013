/*
 * A healer NPC that opens GuiScreenHeal in a_ and keeps its own static catalogue of food items
 * next to the IMerchant store list. Construction picks five distinct catalogue entries; setTier
 * later swaps them for a draw from StoreList instead. On the server, l_() now and then fills empty
 * slots of a brewing stand at the coordinates recorded by setHasBrewingStand.
 */
package me.rennomex.cubed.store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import me.rennomex.cubed.mob.EntityNPC;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.Block;
import unnamed.apx;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class EntityNPCNurse extends EntityNPC implements IMerchant {

   public EntityNPCNurse(World par1World) {
      super(par1World);
      items = getRandomItems();
   }


   public boolean hasBrewingStand = false;
   public int brewingX;
   public int brewingY;
   public int brewingZ;
   /**
    * Records the stand position that l_() reads back on later ticks.
    */
   public void setHasBrewingStand(boolean flag, int x, int y, int z) {
      hasBrewingStand = flag;
      brewingX = x;
      brewingY = y;
      brewingZ = z;
   }
   
   public void l_() {
      super.l_();
      // Only the server side touches the brewing stand; the client returns right after the parent
      // tick.
      if(worldObj.isRemote) return;
      
      // every 300 ticks there is a 1 in 20 chance that we will try to put potions into the brewing stand
      if(this.ticksExisted%300==0 && this.rand.nextInt(20)==0) {
         // The block id at the stored coordinates must equal Block.bJ before the tile entity there
         // is cast to apx; slots 0 to 2 then each get their own one-in-three roll and are filled
         // only when brewingStand.a of that slot is null.
         if(this.worldObj.a(brewingX, brewingY, brewingZ)==Block.bJ.blockID) {
         apx brewingStand = (apx) this.worldObj.r(brewingX, brewingY, brewingZ);
         if(this.rand.nextInt(3)==0 && brewingStand.a(0)==null) brewingStand.a(0, getRandomPotion(rand));
         if(this.rand.nextInt(3)==0 && brewingStand.a(1)==null) brewingStand.a(1, getRandomPotion(rand));
         if(this.rand.nextInt(3)==0 && brewingStand.a(2)==null) brewingStand.a(2, getRandomPotion(rand));
         }
      }
      
   }
   private ItemStack getRandomPotion(Random random) {
      return null;
   }


   public int tier = 0;
   public StoreItem[] items = new StoreItem[((this.tier+1)*10)];
   /**
    * Shared by every nurse and filled once when the class loads, with ids 901 to 910.
    */
   public static ArrayList availableItems = new ArrayList();
   
   static {
      availableItems.add(new StoreItem(901, "Watermelon", new String[] {"Delicious Watermelon!"}, new ItemStack(Item.bg, 8), 1, 2));
      availableItems.add(new StoreItem(902, "Cookies", new String[] {"Cookies!", "Like cakes, but smaller"}, new ItemStack(Item.bd, 8), 1, 2));
      availableItems.add(new StoreItem(903, "Cake", new String[] {"Would you like a", "slice of delicious", "cake?"}, new ItemStack(Item.ba), 1, 2));
      availableItems.add(new StoreItem(904, "Apple", new String[] {"Nice and ripe!"}, new ItemStack(Item.k, 4), 1, 2));
      availableItems.add(new StoreItem(905, "Fish", new String[] {"Blub Blub Blub!"}, new ItemStack(Item.aW, 2), 1, 3));
      availableItems.add(new StoreItem(906, "Bread", new String[] {"Insert descreption!"}, new ItemStack(Item.V, 4), 1, 3));
      availableItems.add(new StoreItem(907, "Beef", new String[] {"Probably not Vintage!"}, new ItemStack(Item.bk, 2), 1, 4));
      availableItems.add(new StoreItem(908, "Pork", new String[] {"Christopher Porken!"}, new ItemStack(Item.as, 2), 1, 4));
      availableItems.add(new StoreItem(909, "Chicken", new String[] {"Like turkey but shit!"}, new ItemStack(Item.bm, 2), 1, 4));
      availableItems.add(new StoreItem(910, "Golden Apple", new String[] {"Gold! GOLD!", "Always believe in", "your soul"}, new ItemStack(Item.au), 1, 8));
  }

   
   public boolean a_(EntityPlayer par1EntityPlayer) {
      // Opens the heal screen with both this nurse and the player, logs to standard output, and
      // then still lets the parent handle the call.
      ModLoader.openGUI(par1EntityPlayer, new GuiScreenHeal(this, par1EntityPlayer));
      System.out.println("PING!");
      return super.a_(par1EntityPlayer);
   }
   
   @Override
   public int getTier() {
      return this.tier;
   }
   @Override
   public void setTier(int i) {
      this.tier = i;
      this.items = new StoreItem[(this.tier+1)*10];   
      // The sized array is replaced at once, and the new entries come from StoreList rather than
      // availableItems.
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
   
   /**
    * Fills five slots by rerolling each one until it differs by equals from those already picked,
    * so availableItems needs at least five distinct entries or the loop never ends; with ten
    * entries, each roll for the fifth slot succeeds with chance 6 in 10.
    */
   public StoreItem[] getRandomItems() {
      StoreItem[] returnList = new StoreItem[5];
      for(int i = 0; i < 5; i++) {
         StoreItem item = (StoreItem)availableItems.get(rand.nextInt(availableItems.size()));
         while(Arrays.asList(returnList).contains(item))
            item = (StoreItem)availableItems.get(rand.nextInt(availableItems.size()));
      
         returnList[i] = item;
      }
      return returnList;
   }

   public String getName() {
      return "nurse";
   }
}
