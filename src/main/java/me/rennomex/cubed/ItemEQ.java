/*
 * Base for equippable items: right click on the server equips the item on the player and uses one
 * from the stack, the tooltip word-wraps the description, and the item name comes from getName.
 * Subclasses supply the name, description and a per-tick hook; ItemEQGeneric takes the first two
 * from its constructor and leaves onTick empty.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.World;

public abstract class ItemEQ extends Item {
	public ItemEQ(int par1) {
		super(par1);
	}
	public abstract String getName();
	public abstract String getDescription();
	public abstract void onTick(World world, EntityPlayer entityPlayer, double xPos, double yPos, double zPos, int tick, int offCooldown);
	public static class ItemEQGeneric extends ItemEQ {
		private String name = "";
		private String desc = "";
		public ItemEQGeneric(int par1, String name, String desc) {
			super(par1);
			this.name = name;
			this.desc = desc;
		}
		@Override
		public String getName()
		{
			return name;
		}
		@Override
		public String getDescription()
		{
			return desc;
		}
		@Override
		public void onTick(World world, EntityPlayer entityPlayer, double xPos, double yPos, double zPos, int tick, int offCooldown) {
		}
	}
	@Override
	public ItemStack onItemRightClick(ItemStack is, World world, EntityPlayer player)
    {
		{
			if(world.isRemote)
				return is;
	   		// The warning is sent when something is already equipped, yet setEQItem is still
	   		// called below and decides whether equipping happens.
	   		if(player.hasEQItem())
	    	{
	    		player.onChatMessage("An item is already equipped!");
	    	}
	    	if(player.setEQItem(this))
	    	{
	    		is.stackSize--;
	    		player.onChatMessage(getName() + " is now equipped");
	    	}
	   	}
		return is;
    }
	@Override
	public void addInformation(ItemStack is, EntityPlayer player, List list, boolean flag) {
		String desc = getDescription();
		// wrap the description into lines of about 30 characters
		while(true)
		{
			// Breaks at the last space at or before index 30, else at the first space after it;
			// with spaces at 12 and 35 in a 40-character text, chars 0 to 11 become a line and
			// wrapping goes on from index 13.
			int index = desc.lastIndexOf(" ", 30);
			if(index == -1)
			{
				index = desc.indexOf(" ", 30);
			}
			if(index == -1)
			{
				// Once no space is left, the remainder is joined onto the last line already in the
				// list instead of starting a new one.
				list.set(list.size() - 1, ("\247o" + list.get(list.size() - 1) + " " + desc).trim());
				break;
			}
			list.add("\247o" + desc.substring(0, index).trim());
			desc = desc.substring(index + 1);
		}
	}
	@Override
	public String getItemName(ItemStack par1ItemStack) {
		return getName();
	}
}
