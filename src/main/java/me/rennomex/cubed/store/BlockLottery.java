/*
 * Defines a block of Material.r that, on each b(World, int, int, int, Random) call, spawns one
 * EntityLotteryParticleFX and hands it to the client's effectRenderer. The constructor and both
 * a(...) shape overrides pass the same six floats to a(...), so every path applies identical
 * values. c() and b() return false and n() returns 0.
 */
package me.rennomex.cubed.store;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.World;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.Entity;

public class BlockLottery extends Block 
{

    public BlockLottery(int par1)
    {
        super(par1, Material.r);
        r();
        a(0.1F, 0.0F, 0.1F, 0.9F, 1.0F, 0.9F);
        k(255);
    }

	@Override
	public void a(
			IBlockAccess iblockaccess, int x, int y, int z) 
	{
		a(.1F, 0.0F, .1F, .9F, 1.0F, .9F);
	}

	@Override
	public void g() 
	{
		a(.1F, 0.0F, .1F, .9F, 1.0F, .9F);	
	}
	
    @Override
    public void a(World world, int x, int y, int z, AxisAlignedBB axisalignedbb, List arraylist, Entity entity) 
    {
        // Reapplies the fixed values for this position before the superclass handles the call.
        a((IBlockAccess) world, x, y, z);
        super.a(world, x, y, z, axisalignedbb, arraylist, entity);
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
	public int n() 
	{
		return 0;   
	}
	
	@Override
	public void b(World world, int x, int y, int z, Random random)
	{
		// Each coordinate gets a random offset from 0.1 up to just under 1.1, so the particle can
		// appear slightly outside the block's own cell.
		double particleX = (x + random.nextFloat() + 0.1F); 
		double particleY = (y + random.nextFloat() + 0.1F);
		double particleZ = (z + random.nextFloat() + 0.1F);
		
		EntityLotteryParticleFX particle = new EntityLotteryParticleFX(world, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
		Minecraft.x().effectRenderer.a(particle);
	}
}
