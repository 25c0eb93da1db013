/*
 * Selection wand that picks a point in the air instead of a clicked block: on right click on the
 * client it takes the block two blocks along the player's look direction, stores it as the first
 * or second corner just as ItemBlockSelector does, and sends it to the server through that class.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.EntityLiving;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.EntityPlayer;
import unnamed.World;

public class ItemBlockSelectorFloating extends Item {
	
	public ItemBlockSelectorFloating(int par1) {
		super(par1);
	}
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		if(par2World.isRemote)
		{
			int[] position = getHoveredBlock(par3EntityPlayer);
			boolean second = Keyboard.isKeyDown(Minecraft.getMinecraft().gameSettings.keyBindSelect.keyCode);
			if(!second)
			{
				par3EntityPlayer.selectedPos1 = position; 
			}
			else
			{
				par3EntityPlayer.selectedPos2 = position;
			}
			if(!par2World.isRemote)
			{
				par3EntityPlayer.sendMessage((second ? "Second" : "First") + " position set at: " + position[0] + ", " + position[1] + ", " + position[2]);
			}
			ItemBlockSelector.sendSelectionToServer(second, par3EntityPlayer);
		}
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    }
	/**
	 * Turns yaw and pitch in degrees into a look vector of length range and floors the offset
	 * position; yaw 0 and pitch 0 give direction (0, 0, 2), so an entity at (10.5, 64, 10.5) gets
	 * block (10, 64, 12).
	 */
	public static int[] getHoveredBlock(EntityLiving par2EntityLiving)
	{
		float range = 2.0F;
		double dirX = (-MathHelper.sin(par2EntityLiving.rotationYaw / 180.0F * 3.1415927F) * MathHelper.cos(par2EntityLiving.rotationPitch / 180.0F * 3.1415927F)) * range;
		double dirZ = (MathHelper.cos(par2EntityLiving.rotationYaw / 180.0F * 3.1415927F) * MathHelper.cos(par2EntityLiving.rotationPitch / 180.0F * 3.1415927F)) * range;
		double dirY = (-MathHelper.sin(par2EntityLiving.rotationPitch / 180.0F * 3.1415927F)) * range;
		int blockX = MathHelper.floor(dirX + par2EntityLiving.posX);
		int blockY = MathHelper.floor(dirY + par2EntityLiving.posY);
		int blockZ = MathHelper.floor(dirZ + par2EntityLiving.posZ);
		int[] position = new int[] { blockX, blockY, blockZ };
		return position;
	}
	@Override
	public void registerIcons(IconRegister par1IconRegister)
    {
         itemIcon = par1IconRegister.registerIcon("natureStaff");
    }
}
