package me.rennomex.cubed.store;

import me.rennomex.cubed.RandomNameGenerator;
import me.rennomex.cubed.mob.EntityNPC;

import unnamed.World;
import unnamed.EntityPlayer;

public class EntityNPCMercenary extends EntityNPC
{
	public EntityNPCMercenary(World par1World)
	{
		super(par1World);
		aH = "/cubed/mobs/NPC/merchant.png";
	}
	
	double followerX = -999.99;
	double followerY = -999.99;
	double followerZ = -999.99;

	public void setFollowerLocation(double x, double y, double z)
	{
		followerX = x;
		followerY = y;
		followerZ = z;
	}

	public void spawnFollower(String owner)
	{
		EntityNPCMercenaryFollower follower = new EntityNPCMercenaryFollower(q);
		follower.setOwner(owner);
		follower.b(followerX, followerY, followerZ);
		follower.setName(RandomNameGenerator.getName(ab) + " " + RandomNameGenerator.getName(ab));
		q.d(follower);
	}

	int saleTimer = 0;

	@Override
	public boolean a_(EntityPlayer par1EntityPlayer)
	{
		if(!q.I)
		{
			if(saleTimer <= 0)
			{
				par1EntityPlayer.b("Do you want to buy a follower for 10DD?");
				saleTimer = 700;
			} else if(saleTimer > 0) {
				par1EntityPlayer.b("Follower bought for 10DD!");
				spawnFollower(par1EntityPlayer.bS);
			}
		}
		return super.a_(par1EntityPlayer);
	}

	@Override
	public void l_()
	{
		if(followerX == -999.99)
		{
			followerX = u;
			followerY = v;
			followerZ = w;
		
		}
		if(saleTimer > 0) saleTimer--;
		super.l_();
	}

	@Override
	public String getName()
	{
		return "mercenary";
	}
}
