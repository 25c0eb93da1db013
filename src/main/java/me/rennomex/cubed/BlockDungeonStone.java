/*
 * Provides a stone block where, only at metadata 3, an entity passed to b sets the position to 0
 * and fires two world events at the entity's location. A player whose ag() is true leaves it
 * untouched. The creative listing offers only metadata 0 to 2.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.ItemStack;

public class BlockDungeonStone extends Block
{
    public BlockDungeonStone(int par1)
    {
        super(par1, Material.e);
        this.a(CreativeTabs.b);
    }
    
    @Override
    public void b(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
        int metadata = par1World.h(par2, par3, par4);
        if(metadata == 3)
        {
        	if(par5Entity instanceof EntityPlayer)
        	{
        		if(((EntityPlayer)par5Entity).ag())
        		{
        			return;
        		}
        	}
            par1World.c(par2, par3, par4, 0);
            // Both events take the entity position cast to int, which truncates toward zero, so
            // -1.5 becomes -1. The second event also passes this blockID.
            par1World.e(1012, (int)par5Entity.posX, (int)par5Entity.posY, (int)par5Entity.posZ, 0);
            par1World.e(2001, (int)par5Entity.posX, (int)par5Entity.posY, (int)par5Entity.posZ, this.blockID);
        }
    }

    @Override
    public void a(int par1, CreativeTabs creativeTab, List subBlocks)
    {
        // Lists metadata 0, 1 and 2, so variant 3 is never offered here.
        for (int i = 0; i < 3; ++i)
        {
            subBlocks.add(new ItemStack(par1, 1, i));
        }
    }
}
