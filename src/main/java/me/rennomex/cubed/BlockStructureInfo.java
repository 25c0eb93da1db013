/*
 * Defines a container block backed by TileEntityStructureInfo. The nine-argument a method opens a
 * GuiStructureInfo for this block's coordinates and world only when the player's bG() stack is the
 * creative wrench. Every face borrows its icon from the redstone sequencer, so icon registration
 * is left empty.
 */
package me.rennomex.cubed;

import unnamed.BlockContainer;
import unnamed.CubedBlocks;
import unnamed.CubedItems;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.ModLoader;
import unnamed.TileEntity;
import unnamed.World;

public class BlockStructureInfo extends BlockContainer {

	public BlockStructureInfo(int par1) {
		super(par1, Material.e);
	}

    @Override
    public TileEntity b(World world) {
        return new TileEntityStructureInfo();
    }
	
	public boolean a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9) {
		// When bG() is null, or holds an item other than the creative wrench, the method returns
		// false and no GUI opens.
		if (par5EntityPlayer.bG() != null) {
			if (par5EntityPlayer.bG().itemID == CubedItems.creativeWrench.itemID) {
				ModLoader.openGUI(par5EntityPlayer, new GuiStructureInfo(par2, par3, par4, par1World));
				return true;
			}
		}
		return false;
	}
	
    public Icon a(int par1, int par2) 
    {
    	// Arguments are ignored; every face and metadata value gets the sequencer's (0, 0) icon.
    	return CubedBlocks.redstoneSequencer.a(0, 0);
    }
    
	public void a(IconRegister par1IconRegister) {}
	

}
