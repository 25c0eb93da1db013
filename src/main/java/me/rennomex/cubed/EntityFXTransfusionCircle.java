/*
 * A particle that rises slowly, fades in almost at once and dies after about particleMaxAge
 * updates. Its particleVelocityA, B and C values are set by whether it belongs to a player.
 */
package me.rennomex.cubed;

import unnamed.EntityFX;
import unnamed.Tessellator;
import unnamed.World;

public class EntityFXTransfusionCircle extends EntityFX
{

	protected EntityFXTransfusionCircle(World world, double x, double y, double z, boolean isPlayer)
	{
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.particleVelocityB = 0;
		this.particleVelocityA = 0;
		this.particleVelocityC = 0;
		if(isPlayer) {
			// The player case gives particleVelocityA 0.3 and particleVelocityB 0.8, each shifted
			// by up to ±0.2. The other case sets only particleVelocityC, around 0.8.
			this.particleVelocityA = 0.3F + rand.nextFloat() * 0.2F * (rand.nextBoolean() ? 1 : -1);
			this.particleVelocityB = 0.8F + rand.nextFloat() * 0.2F * (rand.nextBoolean() ? 1 : -1);
		} else {
			this.particleVelocityC = 0.8F + rand.nextFloat() * 0.2F * (rand.nextBoolean() ? 1 : -1);
		}
		this.setParticleTextureIndex(7);
		this.setSize(0.01F, 0.01F);
		this.particleGravity = -0.006F;
		this.particleMaxAge = 40;
		this.motionY = 0.009999999776482582D;
		this.motionX = 0D;
		this.motionZ = 0D;

	}

	@Override
	public void onUpdate()
	{
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		// Gravity is negative, so subtracting it adds 0.006 upward each tick; the 0.98 damping
		// then caps the rise near 0.294 per tick.
		this.motionY -= this.particleGravity;
		this.moveEntity(this.motionX, this.motionY, this.motionZ);
		this.motionY *= 0.9800000190734863D;

		// The post-increment compares the old age, so the particle dies on the update where that
		// age first exceeds particleMaxAge.
		if (this.particleAge++ > this.particleMaxAge)
		{
			this.setDead();
		}

	}

	@Override
	public void renderParticle(Tessellator tessellator, float partialTicks, float par3, float par4, float par5, float par6, float par7)
	{
		// The factor 32 makes alpha hit its cap when age plus partialTicks reaches 1.25 of the 40
		// ticks. The fade-in therefore lasts little over one tick, ending at alpha 0.75.
		float alphaScale = ((float)this.particleAge + partialTicks) / (float)this.particleMaxAge * 32.0F;

		if (alphaScale < 0.0F)
		{
			alphaScale = 0.0F;
		}

		if (alphaScale > 1.0F)
		{
			alphaScale = 1.0F;
		}

		this.particleAlpha = 0.75F * alphaScale;
		super.renderParticle(tessellator, partialTicks, par3, par4, par5, par6, par7);
	}

}
