package me.rennomex.cubed;

import java.util.List;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.mp;
import unnamed.sq;
import unnamed.ve;
import unnamed.wm;

public class BlockDungeonStone extends apa
{
    public BlockDungeonStone(int par1)
    {
        super(par1, aif.e);
        this.a(ve.b);
    }
    
    @Override
    public void b(aab par1World, int par2, int par3, int par4, mp par5Entity)
    {
        int metadata = par1World.h(par2, par3, par4);
        if(metadata == 3)
        {
        	if(par5Entity instanceof sq)
        	{
        		if(((sq)par5Entity).ag())
        		{
        			return;
        		}
        	}
            par1World.c(par2, par3, par4, 0);
            par1World.e(1012, (int)par5Entity.u, (int)par5Entity.v, (int)par5Entity.w, 0);
            par1World.e(2001, (int)par5Entity.u, (int)par5Entity.v, (int)par5Entity.w, this.cz);
        }
    }

    @Override
    public void a(int par1, ve creativeTab, List subBlocks)
    {
        for (int i = 0; i < 3; ++i)
        {
            subBlocks.add(new wm(par1, 1, i));
        }
    }
}
