/*
 * Registers container id 400 with ModLoader and builds the matching bookshelf GUI when that id is
 * requested.
 */
package unnamed;

import me.rennomex.cubed.GuiBookshelf;
import me.rennomex.cubed.IvModProperties;
import me.rennomex.cubed.TileEntityBookshelf;

public class CubedGuis
{
	public static final int bookshelfID = 400;
	
	public static void load(IvModProperties properties, mod_Cubed mod)
	{
		ModLoader.registerContainerID(mod, bookshelfID);
	}
	
	public static void finalize(IvModProperties properties, mod_Cubed mod)
	{
		
	}
	
	/**
	 * Returns a GuiBookshelf only for id 400 when the block at x, y, z is the vanilla bookshelf,
	 * casting its tile entity to TileEntityBookshelf; otherwise it returns null.
	 */
	public static GuiContainer getContainerGUI(EntityPlayer player, int guiID, int x, int y, int z, mod_Cubed mod)
	{

		if(guiID == bookshelfID)
		{
			int blockID = player.worldObj.getBlockId(x, y, z);
			
			if(blockID == Block.bookshelf.blockID)
			{
				return new GuiBookshelf(player.inventory, (TileEntityBookshelf)player.worldObj.getBlockTileEntity(x, y, z));
			}
			
		}
		
		return null;
		
	}
	
}
