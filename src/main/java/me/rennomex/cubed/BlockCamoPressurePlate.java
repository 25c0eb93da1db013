package me.rennomex.cubed;

import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.BlockPressurePlate;
import unnamed.EnumMobType;
import unnamed.Block;
import unnamed.Icon;
import unnamed.IconRegister;

public class BlockCamoPressurePlate extends BlockPressurePlate {

	public BlockCamoPressurePlate(int par1, EnumMobType mobType, Material material) {
		super(par1, "wood", material, mobType);
	}

	/**
	 * Uses the top texture of the block below. Args: blockAccess, x, y, z, side
	 */
	public Icon getBlockTexture(IBlockAccess blockAccess, int x, int y, int z, int s)
	{
		int nextID = blockAccess.getBlockId(x, y - 1, z);
    	// An id with no registered block falls back to the plate's own texture.
    	if(Block.blocksList[nextID] != null){
    		// Side 1 is the top face of the block below.
    		return Block.blocksList[nextID].getBlockTexture(blockAccess, x, y - 1, z, 1);
    	}
		
		return super.getBlockTexture(blockAccess, x, y, z, s);
	}

	@Override
	public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
	{
		int nextID = blockAccess.getBlockId(x, y - 1, z);
    	if(Block.blocksList[nextID] != null){
    		// Tint follows the block below, so biome-coloured blocks match.
    		return Block.blocksList[nextID].colorMultiplier(blockAccess, x, y - 1, z);
    	}
    	
		return super.colorMultiplier(blockAccess, x, y, z);
	}
	
	public Icon getIcon(int par1, int par2)
    {
        return Block.planks.getBlockTextureFromSide(1);
    }
	
	@Override
	public void registerIcons(IconRegister registerer)
    {

        //no own textures, they come from the block below
    }
}
