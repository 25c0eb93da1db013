/*
 * A hostile mob that wanders, watches players within 8 blocks and attacks on contact for 3 damage.
 * It targets whoever hurt it first, and otherwise the nearest player within 16 blocks. Its move
 * speed of 0.3 is used both to chase and to wander.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityAIAttackOnCollide;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAILookIdle;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAIWander;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityLiving;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.oj;

/**
 * A hostile rogue who fights players with his fists
 */
public class EntityScoundrelman extends EntityMob {

	public EntityScoundrelman(World world) {
		super(world);
		texture = "/cubed/mobs/scoundrelman.png";
		moveSpeed = 0.3F;
		tasks.addTask(0, new oj(this));
		// moveSpeed must be set above this point, because the attack and wander tasks take its
		// value when they are built.
		tasks.addTask(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, moveSpeed, false));
		tasks.addTask(2, new EntityAIWander(this, moveSpeed));
		tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		tasks.addTask(4, new EntityAILookIdle(this));
		targetTasks.addTask(1, new EntityAIHurtByTarget(this, true));
		targetTasks.addTask(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
	}

	@Override
	protected boolean isAIEnabled() {
		return true;
	}

	@Override
	public int getAttackDamage(EntityLiving target) {
		return 3;
	}
}
