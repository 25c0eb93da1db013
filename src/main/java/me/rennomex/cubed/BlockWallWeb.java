/*
 * Extends BlockVine; its three color methods all return 16777215, which is 0xFFFFFF with every
 * 8-bit channel at 255. The five-int c method checks the neighbour in the direction given by the
 * side index and accepts it through canBePlacedOn. The five-int a method has an empty body, so the
 * superclass version never runs for this block.
 */
package me.rennomex.cubed;

import unnamed.Block;
import unnamed.BlockVine;
import unnamed.CubedBlocks;
import unnamed.IBlockAccess;
import unnamed.World;

public class BlockWallWeb extends BlockVine {

	public BlockWallWeb(int par1) {
		super(par1);
	}

    public int o()
    {
        return 16777215;
    }

    public int b(int par1)
    {
        return 16777215;
    }

    public int c(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
    {
        return 16777215;
    }

	public boolean c(World par1World, int par2, int par3, int par4, int par5)
    {
        // Side 1 checks the block at y+1, 2 at z+1, 3 at z-1, 4 at x+1 and 5 at x-1. Side 0 and
        // any other value always return false.
        switch (par5)
        {
            case 0:
                return false;
            case 1:
                return canBePlacedOn(par1World.a(par2, par3 + 1, par4));
            case 2:
                return canBePlacedOn(par1World.a(par2, par3, par4 + 1));
            case 3:
                return canBePlacedOn(par1World.a(par2, par3, par4 - 1));
            case 4:
                return canBePlacedOn(par1World.a(par2 + 1, par3, par4));
            case 5:
                return canBePlacedOn(par1World.a(par2 - 1, par3, par4));
            default:
                return false;
        }
    }
	
	public boolean canBePlacedOn(int par1)
	{
		// ID 0 is rejected before blocksList is indexed.
		if (par1 == 0) {
			return false;
		}
		Block block = Block.blocksList[par1];
		// Since && binds tighter than ||, a neighbour qualifies when both its b() and its
		// material's c() are true. The spider nest block qualifies regardless of those checks.
		return block.b() && block.blockMaterial.c() || block.equals(CubedBlocks.spiderNest);
	}

	public void a(World par1World, int par2, int par3, int par4, int par5)
	{ }

}
