/*
 * Item form of the cubed flowers block, one subtype per damage value, with the icon asked from the
 * block using 2 and that damage value.
 */
package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.Icon;
import unnamed.ItemBlock;

public class ItemCubedFlowers extends ItemBlock {
   public ItemCubedFlowers(int par1) {
      super(par1);
      this.setMaxDamage(0);
      this.setHasSubtypes(true);
   }

   @Override
   public Icon getIconFromDamage(int par1) {
      return CubedBlocks.cubedFlowers.getIcon(2, par1);
   }
   @Override
   public int getMetadata(int par1) {
       // The placed block's metadata equals the item's damage value.
       return par1;
    }
}
