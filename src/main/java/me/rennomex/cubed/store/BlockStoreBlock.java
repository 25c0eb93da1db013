package me.rennomex.cubed.store;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.aqp;

public class BlockStoreBlock extends akz 
{

	public BlockStoreBlock(int par1)
	{
		super(par1, aif.d);
        r();
	}
	
    @Override
    public aqp b(aab world)
    {
        return new TileEntityStoreBlock();
    }
	    

}
