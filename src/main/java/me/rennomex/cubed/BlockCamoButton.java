package me.rennomex.cubed;

import unnamed.IBlockAccess;
import unnamed.BlockButton;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;

public class BlockCamoButton extends BlockButton {

	public BlockCamoButton(int par1, boolean par2) {
		super(par1, par2);
	}

	/**
	 * Uses the texture of the block this button is attached to. Args: blockAccess, x, y, z, side
	 */
	public Icon getBlockTexture(IBlockAccess blockAccess, int x, int y, int z, int s)
	{
		// The low three bits give the side the button is on. 1 to 4 pick the neighbour on X or Z,
		// and any other value uses the block below.
		int m = (blockAccess.getBlockMetadata(x, y, z) & 7);
		
		
		int xPlus = 0, yPlus = 0, zPlus = 0;
		if(m == 1){ //left
			xPlus = -1;
		}else
		if(m == 2){ //right
			xPlus = 1;
		}else
		if(m == 3){ //front
			zPlus = -1;
		}else
		if(m == 4){ //back
			zPlus = 1;
		}else{
			//otherwise use the block below
			yPlus = -1;
		}
		
		int nextID = blockAccess.getBlockId(x + xPlus, y + yPlus, z + zPlus);
    	// An id with no registered block falls back to the button's own texture.
    	if(Block.blocksList[nextID] != null){
    		// The attachment value m, not s, is passed as the side.
    		return Block.blocksList[nextID].getBlockTexture(blockAccess, x + xPlus, y + yPlus, z + zPlus, m);
    	}
		
		return super.getBlockTexture(blockAccess, x, y, z, s);
	}

	@Override
	public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
	{
		// Must choose the same neighbour as getBlockTexture, or tint and texture come from
		// different blocks.
		int m = (blockAccess.getBlockMetadata(x, y, z) & 7);
		
		
		int xPlus = 0, yPlus = 0, zPlus = 0;
		if(m == 1){ //left
			xPlus = -1;
		}else
		if(m == 2){ //right
			xPlus = 1;
		}else
		if(m == 3){ //front
			zPlus = -1;
		}else
		if(m == 4){ //back
			zPlus = 1;
		}else{
			//otherwise use the block below
			yPlus = -1;
		}
		
		int nextID = blockAccess.getBlockId(x + xPlus, y + yPlus, z + zPlus);
    	if(Block.blocksList[nextID] != null){
    		return Block.blocksList[nextID].colorMultiplier(blockAccess, x + xPlus, y + yPlus, z + zPlus);
    	}
    	
		return super.colorMultiplier(blockAccess, x, y, z);
	}
	
	public Icon getIcon(int par1, int par2)
    {
        // Inventory icon is the top face of planks, since no own icons are registered.
        return Block.planks.getBlockTextureFromSide(1);
    }
	
	@Override
	public void registerIcons(IconRegister registerer)
    {

        //no own textures, they come from the neighbouring block
    }
}
