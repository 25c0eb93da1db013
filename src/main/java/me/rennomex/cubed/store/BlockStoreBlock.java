/*
 * Defines a container block of Material.d whose b(World) creates a new TileEntityStoreBlock on
 * each call.
 */
package me.rennomex.cubed.store;

import unnamed.World;
import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.TileEntity;

public class BlockStoreBlock extends BlockContainer 
{

	public BlockStoreBlock(int par1)
	{
		super(par1, Material.d);
        r();
	}
	
    @Override
    public TileEntity b(World world)
    {
        return new TileEntityStoreBlock();
    }
	    

}
