/*
 * Defines a short-lived particle that ignores the velocity passed to it and starts with a small
 * upward push. Each frame it is drawn with the default font texture and a scale that grows with
 * age, and each tick it moves and slows down.
 */
package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import unnamed.World;
import unnamed.EntityFX;
import unnamed.Tessellator;

public class EntityLotteryParticleFX extends EntityFX
{
    public EntityLotteryParticleFX(World par1World, double par2,
            double par4, double par6, double par8, double par10, double par12)
    {
        // The last three arguments are replaced by zeros, so par8, par10 and par12 have no effect.
        super(par1World, par2, par4, par6, 0D, 0D, 0D); 
        this.motionX *= 0.01F;
        this.motionY *= 0.01F;
        this.motionZ *= 0.01F;
        // The 0.01 scaling runs first and then a fixed 0.2 is added, so upward motion is mostly
        // this constant.
        this.motionY += 0.2D;
        this.particleVelocityA = rand.nextFloat();
        this.particleVelocityB = rand.nextFloat();
        this.particleVelocityC = rand.nextFloat();
        this.particleScale *= 0.75F;
        // The two steps together multiply the inherited scale by 1.5.
        this.particleScale *= 2F;
        this.particleMaxAge = 6;
        this.noClip = false;
        // The argument ranges from 48 to 57.
        this.i(48+rand.nextInt(10));
    }

    @Override
    public void a(Tessellator par1Tessellator, float par2,
            float par3, float par4, float par5, float par6, float par7)
    {
    	// Particles are drawn from the default font texture
    	Minecraft.x().renderEngine.b("/font/default.png"); 
        // Reaches 1 quickly: at age 0 with par2 0.1 it is 0.1 / 6 * 32, about 0.53. From age 1 on
        // it exceeds 1 and is clamped.
        float ageScale = ((float)this.particleAge + par2) / (float)this.particleMaxAge * 32.0F;

        if (ageScale < 0.0F)
        {
            ageScale = 0.0F;
        }

        if (ageScale > 1.0F)
        {
            ageScale = 1.0F;
        }

        // This multiplies the stored particleScale field itself, not a local copy, before the
        // superclass draws.
        this.particleScale *= ageScale;
        super.a(par1Tessellator, par2, par3, par4, par5, par6, par7);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void l_()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The comparison uses the age before the increment, so w() is first called on the tick
        // where the age was already 6.
        if (this.particleAge++ >= this.particleMaxAge)
        {
            this.w();
        }

        this.d(this.motionX, this.motionY, this.motionZ);

        // If the vertical position did not change during the move, horizontal motion is boosted by
        // 10% before the general damping.
        if (this.posY == this.prevPosY)
        {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        // Each axis keeps 66% of its motion per tick, and touching the ground removes a further
        // 30% horizontally.
        this.motionX *= 0.66000002622604370D;
        this.motionY *= 0.66000002622604370D;
        this.motionZ *= 0.66000002622604370D;

        if (this.onGround)
        {
            this.motionX *= 0.69999998807907104D;
            this.motionZ *= 0.69999998807907104D;
        }
    }
}
