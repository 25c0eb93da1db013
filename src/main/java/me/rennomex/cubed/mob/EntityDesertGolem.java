/*
 * Defines a large fire-immune mob that hunts players and, on the client only, keeps a swirl of
 * cloud particles circling its body. The constructor sets speed, size and rewards and queues AI
 * tasks by priority, with retaliation first and then the nearest player within 16. On each call of
 * c() it adds six new particles and steers every live one toward a point on a ring around the
 * golem. The particles stay in windParticles so that later calls can keep steering them until they
 * die. The drop methods add a random count of one item plus one fixed item.
 */
package me.rennomex.cubed.mob;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import unnamed.World;
import unnamed.Block;
import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.no;
import unnamed.oj;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityAIAttackOnCollide;
import unnamed.EntityAILookIdle;
import unnamed.EntityAIWander;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityMob;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class EntityDesertGolem extends EntityMob {

	/**
	 * Holds EntityDesertGolemCloudFX instances only, and an entry leaves the list once its isDead
	 * flag is set.
	 */
	public ArrayList windParticles = new ArrayList();

	public EntityDesertGolem(World world) {
		super(world);

		this.texture = "/cubed/mobs/desertGolem.png";
		this.moveSpeed = 0.25f;

		this.tasks.a(1, new oj(this));
		this.tasks.a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, this.moveSpeed, false));
		this.tasks.a(5, new EntityAIWander(this, this.moveSpeed));
		this.tasks.a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.tasks.a(6, new EntityAILookIdle(this));
		this.targetTasks.a(1, new EntityAIHurtByTarget(this, false));
		this.targetTasks.a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));

		a(1.4f, 2.9f);
		this.experienceValue = 15;
		this.coinDropMin = 1;
		this.coinDropMax = 4;
		this.isImmuneToFire = true;
	}

	@Override
	public boolean bh() {
		return true;
	}

	@Override
	public int aW() {
		return 100;
	}

	@Override
	public int c(Entity entity) {
		return 15;
	}

	@Override
	public void c() {
		super.c();
		// No particle is placed higher than 60% of the varied height.
		float heightRange = getVariedHeight() * 0.6f;

		if (this.worldObj.isRemote) {
			// spawn new wind particles at random heights around the golem
			for (int i = 0; i < 6; i++) {
				float newHeight = this.rand.nextFloat() * heightRange;
				// The radius grows with the height: a height of 1.0 and a random 0.5 give (0.5 *
				// 1.0 + 0.1) * 1.5 = 0.9.
				float newDistance = (this.rand.nextFloat() * newHeight + 0.1f) * 1.5f;

				EntityDesertGolemCloudFX particle = new EntityDesertGolemCloudFX(this.worldObj,
						this.posX, this.posY + newHeight, this.posZ, 0D, 0D, 0D);

				particle.golemHeight = newHeight;
				particle.golemDistance = newDistance;
				particle.scale = this.rand.nextFloat() * 2.0f + 1.0f;
				// A random starting count spreads the particles around the ring, so they do not
				// all start at the same angle.
				particle.ticksExisted = this.rand.nextInt(50);
				Minecraft.x().effectRenderer.a(particle);
				this.windParticles.add(particle);
			}

			// drop finished particles and pull the rest along a circle around the golem
			for (int i = 0; i < this.windParticles.size(); i++) {
				if (((EntityDesertGolemCloudFX) this.windParticles.get(i)).isDead) {
					this.windParticles.remove(i);
					// Stepping back means the entry that shifts into slot i is checked next
					// instead of being skipped.
					i--;
				} else {
					EntityDesertGolemCloudFX particle = (EntityDesertGolemCloudFX) this.windParticles.get(i);
					double wantedX = this.posX + MathHelper.b(particle.ticksExisted * 0.5f) * particle.golemDistance;
					double wantedY = this.posY + particle.golemHeight;
					double wantedZ = this.posZ + MathHelper.a(particle.ticksExisted * 0.5f) * particle.golemDistance;
					// Moving 30% of the gap on each call lets the particle ease toward its ring
					// point rather than snap to it.
					particle.motionX = (wantedX - particle.posX) * 0.3f;
					particle.motionY = (wantedY - particle.posY) * 0.3f;
					particle.motionZ = (wantedZ - particle.posZ) * 0.3f;
					// Raising the count advances the ring angle by 0.5 on each call.
					particle.ticksExisted++;
				}
			}
		}
	}

	@Override
	protected String bb() {
		return "none";
	}

	@Override
	protected String bc() {
		return "mob.irongolem.hit";
	}

	@Override
	protected String bd() {
		return "mob.irongolem.death";
	}

	@Override
	protected void a(int x, int y, int z, int blockId) {
	}

	@Override
	public no bF() {
		return no.UNDEFINED;
	}

	@Override
	protected int be() {
		return Block.U.blockID;
	}

	@Override
	protected void a(boolean recentlyHit, int lootingLevel) {
		// The count can be -1, so with no looting the outcomes -1, 0 and 1 give zero, zero or one
		// drop.
		int dropCount = rand.nextInt(3 + lootingLevel) - 1;
		for (int i = 0; i < dropCount; i++) {
			this.b(Item.aD.itemID, 1);
		}
	}

	@Override
	protected void l(int lootingLevel) {
		this.a(new ItemStack(Item.bF), 0.0f);
	}
}
