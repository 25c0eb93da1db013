/*
 * Defines a container block whose tile entity is a new TileEntitySpiderNest for each placement. An
 * entity passed to the five-argument a method has al() called on it, and the four-argument b
 * method returns null as the box for every position.
 */
package me.rennomex.cubed;

import unnamed.AxisAlignedBB;
import unnamed.BlockContainer;
import unnamed.CreativeTabs;
import unnamed.Entity;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

public class BlockSpiderNest extends BlockContainer
{

	public BlockSpiderNest(int par1)
	{
		super(par1, Material.E);
		a(CreativeTabs.f);
	}

	public void a(World par1World, int par2, int par3, int par4, Entity par5Entity)
	{
		par5Entity.al();
	}
	
	public boolean c()
	{
		return false;
	}
	
	public AxisAlignedBB b(World par1World, int par2, int par3, int par4)
	{
		return null;
	}
	
	public void g(World par1World, int par2, int par3, int par4, int par5)
	{
		if (!par1World.isRemote && par1World.h(par2, par3, par4) >= 1)
		{
		}

		// The superclass g runs on every call, on client and server alike, whatever h(...)
		// returns.
		super.g(par1World, par2, par3, par4, par5);
	}

	public int n()
	{
		return 1;
	}
	
	@Override
	public TileEntity b(World world) {
		return new TileEntitySpiderNest();
	}

}
