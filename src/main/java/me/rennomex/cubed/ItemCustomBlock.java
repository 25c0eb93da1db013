/*
 * Holds two ItemBlock classes, for dungeon stone and spider nest; each places the item's damage
 * value as block metadata and takes its icon from its block using 0 and that damage value.
 */
package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.Icon;
import unnamed.ItemBlock;

public class ItemCustomBlock {
	
	// Dungeon Stone Item
	public static class ItemDungeonStone extends ItemBlock {
	    public ItemDungeonStone(int par1) {
			super(par1);
		}
		@Override
		public int getMetadata(int par1)
	    {
	        return par1;
	    }
		@Override
		public  Icon getIconFromDamage(int par1)
		{
			return CubedBlocks.dungeonStone.getIcon(0, par1);
		}
	}

	// Spider Nest Item
	public static class ItemSpiderNest extends ItemBlock {
	    public ItemSpiderNest(int par1) {
			super(par1);
		}
		@Override
		public int getMetadata(int par1)
	    {
	        return par1;
	    }
		@Override
		public Icon getIconFromDamage(int par1)
		{
			return CubedBlocks.spiderNest.getIcon(0, par1);
		}
	}
}
