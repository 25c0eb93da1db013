/*
 * Item classes for the nether ore block and the nether gems, both using item damage as a subtype
 * index into a name table to build per-subtype unlocalized names.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.CreativeTabs;
import unnamed.CubedBlocks;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemBlock;
import unnamed.ItemStack;

public class CubedBlockListNether {
	
	public static class ItemNetherOre extends ItemBlock {
		public ItemNetherOre(int id) {
			super(id);
		}
		
		@Override
		public int getMetadata(int damage) {
			// Returns damage unchanged so the stack's damage becomes the placed block's metadata.
			return damage;
		}
		
		@Override
		public String getUnlocalizedName(ItemStack stack) {
			// Names come from the ore block's textureNames; damage past its end falls back to the
			// plain stack name.
			if(stack.getItemDamage() < ((BlockNetherOre) CubedBlocks.netherOre).textureNames.length) {
				return super.getUnlocalizedName() + "." + ((BlockNetherOre) CubedBlocks.netherOre).textureNames[stack.getItemDamage()];
			} else {
				return super.getUnlocalizedName(stack);
			}
		}
	}
	
	public static class ItemNetherGems extends Item {
		private final String[] textureNames = {"ether", "ruby", "sulphur", "magmajewel"};
		
		private Icon[] iconArray;
		
		public ItemNetherGems(int id) {
			super(id);
			this.setHasSubtypes(true);
		}
		
		@Override
		public void registerIcons(IconRegister iconRegister) {
			iconArray = new Icon[this.textureNames.length];
			
			for(int i = 0; i < iconArray.length; i++) {
				iconArray[i] = iconRegister.registerIcon(textureNames[i]);
			}
		}
		
		@Override
		public Icon getIconFromDamage(int metadata) {
			// Indexes iconArray directly, so metadata must be 0 to 3 and registerIcons must have
			// run.
			return iconArray[metadata];
		}
		
		@Override
		public void getSubItems(int par1, CreativeTabs creativeTabs, List list) {
			// Lists damages 0 to 3, one per entry of textureNames.
			for(int i = 0; i <= 3; i++) {
				list.add(new ItemStack(this, 1, i));
			}
		}
		
		
		@Override
		public String getUnlocalizedName(ItemStack stack) {
			if(stack.getItemDamage() < textureNames.length) {
				return super.getUnlocalizedName() + "." + this.textureNames[stack.getItemDamage()];
			} else {
				return super.getUnlocalizedName(stack);
			}
		}
	}
	
}
