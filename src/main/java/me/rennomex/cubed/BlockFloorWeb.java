/*
 * Provides a flat layer with no collision box that calls al() on every entity passed to its entity
 * hook. It can only sit on a non-zero block that is a spider nest or passes World.u, and whose
 * g(...).c() is true; it never sits on another floor web. A neighbour change removes it when those
 * conditions fail. It drops nothing, and side 1 always passes the side check.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.IconRegister;
import unnamed.Entity;
import unnamed.CreativeTabs;

public class BlockFloorWeb extends Block
{
	
    public BlockFloorWeb(int par1)
    {
        super(par1, Material.E);
        // Spans the full cell width but only 0.125 of its height.
        this.a(0F, 0F, 0F, 1F, 0.125F, 1F);
        this.b(true);
        this.a(CreativeTabs.c);
    }
	
    @Override
    public void a(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
		par5Entity.al();
    }
    
    @Override
    public AxisAlignedBB b(World par1World, int par2, int par3, int par4)
    {
        return null;
    }
    
    @Override
    public void a(IconRegister iconRegister)
    {
        this.blockIcon = iconRegister.a("webWall");
    }
    
    @Override
    public boolean c()
    {
        return false;
    }
    
    @Override
    public boolean b()
    {
        return false;
    }
    
    @Override
    public boolean c(World par1World, int par2, int par3, int par4)
    {
    	int id = par1World.a(par2, par3 - 1, par4);
    	// Stacking on itself is rejected before the remaining checks run.
    	if(id == this.blockID)
    	{
    		return false;
    	}
        // An ID of 0 short-circuits to false, so g and c are never reached for it.
        return id != 0 && (id == CubedBlocks.spiderNest.blockID || par1World.u(par2, par3 - 1, par4)) ? par1World.g(par2, par3 - 1, par4).c() : false;
    }

    @Override
    public void a(World par1World, int par2, int par3, int par4, int par5)
    {
        // The result is ignored because canStay already removes the block when the check fails.
        this.canStay(par1World, par2, par3, par4);
    }

    private boolean canStay(World par1World, int par2, int par3, int par4)
    {
        if (!this.c(par1World, par2, par3, par4))
        {
            // Calls c with the current h value and 0, then sets the position to 0.
            this.c(par1World, par2, par3, par4, par1World.h(par2, par3, par4), 0);
            par1World.c(par2, par3, par4, 0);
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public int a(Random par1Random)
    {
        return 0;
    }
    
    @Override
    public boolean a(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
    	// Side 1 always returns true; every other side uses the inherited answer.
    	return par5 == 1 ? true : super.a(par1IBlockAccess, par2, par3, par4, par5);
    }
}
