/*
 * Selection wand for a box of blocks: using it on a block on the client stores that block as the
 * player's first corner, or as the second while the select key is held, and sends that corner to
 * the server. The static helpers read selectedPos1 and selectedPos2 on the player to tell whether
 * both corners are set and to give the box's sizes and its lowest and highest corners. The size
 * and corner helpers expect both arrays to hold x, y, z.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.utils.PacketHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.World;

public class ItemBlockSelector extends Item {

	public ItemBlockSelector(int par1) {
		super(par1);
	}

	@Override
	public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int x, int y, int z, int par7, float par8, float par9, float par10) {
		// Only the client records the click, since the corner choice depends on the local
		// keyboard.
		if(par3World.isRemote)
		{
			int[] position = { x, y, z };
			// Holding the keyBindSelect key picks the second corner instead of the first.
			boolean second = Keyboard.isKeyDown(Minecraft.getMinecraft().gameSettings.keyBindSelect.keyCode);
			if(!second)
			{
				par2EntityPlayer.selectedPos1 = position; 
			}
			else
			{
				par2EntityPlayer.selectedPos2 = position;
			}
			if(!par3World.isRemote)
			{
				par2EntityPlayer.sendMessage((second ? "Second" : "First") + " position set at: " + position[0] + ", " + position[1] + ", " + position[2]);
			}
			sendSelectionToServer(second, par2EntityPlayer);
		}
		return super.onItemUse(par1ItemStack, par2EntityPlayer, par3World, x, y, z, par7, par8, par9, par10);
	}
	public static void sendSelectionToServer(boolean second, EntityPlayer player)
	{
		int[] selection = second ? player.selectedPos2 : player.selectedPos1;
		// Sends five strings on the "blockSel" channel: username, whether it is the second corner,
		// then x, y and z.
		PacketHelper.sendToServer(new String[] { player.username, String.valueOf(second), String.valueOf(selection[0]), String.valueOf(selection[1]), String.valueOf(selection[2]) }, "blockSel");
	}
	public static void sendSelectionToClient(boolean second, EntityPlayerMP player)
	{
		int[] selection = second ? player.selectedPos2 : player.selectedPos1;
		// Mirrors sendSelectionToServer, sending the same five strings on "blockSel" to the given
		// player.
		PacketHelper.sendToClient(new String[] { player.username, String.valueOf(second), String.valueOf(selection[0]), String.valueOf(selection[1]), String.valueOf(selection[2]) }, "blockSel", player);
	}
	public static boolean pointsSet(EntityPlayer player)
	{
		return pointSet(player.selectedPos1) && pointSet(player.selectedPos2);
	}
	/**
	 * A corner counts as set when its y is not negative, so a negative y marks it unset.
	 */
	public static boolean pointSet(int[] point)
	{
		return point[1] >= 0;
	}
	/**
	 * Sizes count blocks inclusively: corners at x = 3 and x = 7 give width 5.
	 */
	public static int getWidth(EntityPlayer player)
	{
		return Math.abs(player.selectedPos1[0] - player.selectedPos2[0]) + 1;
	}
	public static int getLength(EntityPlayer player)
	{
		return Math.abs(player.selectedPos1[2] - player.selectedPos2[2]) + 1;
	}
	public static int getHeight(EntityPlayer player)
	{
		return Math.abs(player.selectedPos1[1] - player.selectedPos2[1]) + 1;
	}
	public static int[] getSmallerPoint(EntityPlayer player)
	{
		// The minimum is taken per axis, so the result can mix both corners: (5, 10, 2) and (1,
		// 12, 8) give (1, 10, 2).
		int minX = Math.min(player.selectedPos1[0], player.selectedPos2[0]);
		int minY = Math.min(player.selectedPos1[1], player.selectedPos2[1]);
		int minZ = Math.min(player.selectedPos1[2], player.selectedPos2[2]);
		return new int[] { minX, minY, minZ };
	}
	public static int[] getBiggerPoint(EntityPlayer player)
	{
		int maxX = Math.max(player.selectedPos1[0], player.selectedPos2[0]);
		int maxY = Math.max(player.selectedPos1[1], player.selectedPos2[1]);
		int maxZ = Math.max(player.selectedPos1[2], player.selectedPos2[2]);
		return new int[] { maxX, maxY, maxZ };
	}
	public static int[] getLengths(EntityPlayer player)
	{
		// Sizes come in x, y, z order: width, height, length.
		return new int[] { getWidth(player), getHeight(player), getLength(player) };
	}
	@Override
	public void registerIcons(IconRegister par1IconRegister)
    {
         itemIcon = par1IconRegister.registerIcon("natureStaff");
    }
}
