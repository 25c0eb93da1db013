/*
 * Defines an NPC that sells followers with two interactions. The first interaction asks and opens
 * a 700-tick window in saleTimer. Each further interaction while the timer is positive spawns an
 * EntityNPCMercenaryFollower, owned by the player's username, at the stored follower location.
 */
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
		texture = "/cubed/mobs/NPC/merchant.png";
	}
	
	/**
	 * -999.99 marks an unset location; the first l_() replaces it with the NPC's own position
	 * unless setFollowerLocation was called before.
	 */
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
		EntityNPCMercenaryFollower follower = new EntityNPCMercenaryFollower(worldObj);
		follower.setOwner(owner);
		follower.b(followerX, followerY, followerZ);
		// The follower's name is two RandomNameGenerator names joined by a space.
		follower.setName(RandomNameGenerator.getName(rand) + " " + RandomNameGenerator.getName(rand));
		worldObj.d(follower);
	}

	int saleTimer = 0;

	@Override
	public boolean a_(EntityPlayer par1EntityPlayer)
	{
		if(!worldObj.isRemote)
		{
			if(saleTimer <= 0)
			{
				par1EntityPlayer.b("Do you want to buy a follower for 10DD?");
				// saleTimer is not reset after a purchase, so every interaction within the window
				// spawns another follower.
				saleTimer = 700;
			} else if(saleTimer > 0) {
				par1EntityPlayer.b("Follower bought for 10DD!");
				spawnFollower(par1EntityPlayer.username);
			}
		}
		return super.a_(par1EntityPlayer);
	}

	@Override
	public void l_()
	{
		if(followerX == -999.99)
		{
			followerX = posX;
			followerY = posY;
			followerZ = posZ;
		
		}
		// Counts down once per l_() call, before the superclass update runs.
		if(saleTimer > 0) saleTimer--;
		super.l_();
	}

	@Override
	public String getName()
	{
		return "mercenary";
	}
}
