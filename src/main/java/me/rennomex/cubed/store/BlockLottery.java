package me.rennomex.cubed.store;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.aab;
import unnamed.aak;
import unnamed.aif;
import unnamed.apa;
import unnamed.aqx;
import unnamed.mp;

public class BlockLottery extends apa 
{

    public BlockLottery(int par1)
    {
        super(par1, aif.r);
        r();
        a(0.1F, 0.0F, 0.1F, 0.9F, 1.0F, 0.9F);
        k(255);
    }

	@Override
	public void a(
			aak iblockaccess, int x, int y, int z) 
	{
		a(.1F, 0.0F, .1F, .9F, 1.0F, .9F);
	}

	@Override
	public void g() 
	{
		a(.1F, 0.0F, .1F, .9F, 1.0F, .9F);	
	}
	
    @Override
    public void a(aab world, int x, int y, int z, aqx axisalignedbb, List arraylist, mp entity) 
    {
        a((aak) world, x, y, z);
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
	public void b(aab world, int x, int y, int z, Random random)
	{
		double particleX = (x + random.nextFloat() + 0.1F); 
		double particleY = (y + random.nextFloat() + 0.1F);
		double particleZ = (z + random.nextFloat() + 0.1F);
		
		EntityLotteryParticleFX particle = new EntityLotteryParticleFX(world, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
		Minecraft.x().j.a(particle);
	}
}
