package me.rennomex.cubed;

import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.DamageSource;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.MathHelper;
import unnamed.TileEntity;

/**
 * Every 10 ticks it damages each mob inside a shrinking square around the circle by 4 and shares 3
 * health per such mob among players within 3 blocks. Only players below 19 health are healed. A
 * pass does nothing unless at least one mob and one player are in range.
 */
public class TileEntityTransfusionCircle extends TileEntity {

	private static final int TOTAL_LIFE = 300;
	private static final double START_MOB_RADIUS = 15.0;
	public static final double PLAYER_RADIUS = 3;

	private int ticksExisted = 0;

	private double mobRadius = START_MOB_RADIUS;

	@Override
	public void updateEntity() {
		super.updateEntity();

		ticksExisted++;

		if(ticksExisted % 10 == 0){
			// shrink the mob range as the circle ages
			mobRadius = ticksExisted < 10 ? START_MOB_RADIUS : START_MOB_RADIUS - (ticksExisted / 40);

			// get mobs in range
			List<EntityMob> mobs = worldObj.getEntitiesWithinAABB(
					EntityMob.class,
					AxisAlignedBB.getBoundingBox(xCoord - mobRadius, yCoord - 3, zCoord - mobRadius, 
							xCoord + mobRadius, yCoord + 6, zCoord + mobRadius));

			// get players in range
			List<EntityPlayer> players = worldObj.getEntitiesWithinAABB(
					EntityPlayer.class,
					AxisAlignedBB.getBoundingBox(xCoord - PLAYER_RADIUS, yCoord - 3, zCoord - PLAYER_RADIUS, 
							xCoord + PLAYER_RADIUS, yCoord + 6, zCoord + PLAYER_RADIUS));

			// Neither damage nor healing happens unless both lists are non-empty.
			if(mobs.size() <= 0 || players.size() <= 0) 
				return;
			
			int health = 0;
			
			// mobs take damage and give health
			for(EntityMob mob : mobs){
				mob.attackEntityFrom(DamageSource.magic, 4);
				// Health counts every mob in range, whether or not the attack takes effect.
				health += 3;
			}

			System.out.println("HEALTH: " + health);
			
			// Rounded down: three mobs give 9, and two players then get 4 each.
			int pHealth = MathHelper.floor_double((double) health / players.size());
			
			// heal players in range
			for(EntityPlayer player : players){
				// Players at 19 health or more get nothing, and their share is not passed to
				// others.
				if(player.getHealth() < 19){
					System.out.println("HEALED: " + pHealth);
					player.heal(pHealth);
				}
			}

		}
	}

	public double getMobRadius(){
		return mobRadius;
	}

}
