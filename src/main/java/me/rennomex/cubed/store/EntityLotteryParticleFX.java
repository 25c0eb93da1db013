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
        super(par1World, par2, par4, par6, 0D, 0D, 0D); 
        this.x *= 0.01F;
        this.y *= 0.01F;
        this.z *= 0.01F;
        this.y += 0.2D;
        this.j = ab.nextFloat();
        this.au = ab.nextFloat();
        this.av = ab.nextFloat();
        this.h *= 0.75F;
        this.h *= 2F;
        this.g = 6;
        this.Z = false;
        this.i(48+ab.nextInt(10));
    }

    @Override
    public void a(Tessellator par1Tessellator, float par2,
            float par3, float par4, float par5, float par6, float par7)
    {
    	// Particles are drawn from the default font texture
    	Minecraft.x().p.b("/font/default.png"); 
        float ageScale = ((float)this.f + par2) / (float)this.g * 32.0F;

        if (ageScale < 0.0F)
        {
            ageScale = 0.0F;
        }

        if (ageScale > 1.0F)
        {
            ageScale = 1.0F;
        }

        this.h *= ageScale;
        super.a(par1Tessellator, par2, par3, par4, par5, par6, par7);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void l_()
    {
        this.r_2 = this.u;
        this.s_2 = this.v;
        this.t = this.w;

        if (this.f++ >= this.g)
        {
            this.w();
        }

        this.d(this.x, this.y, this.z);

        if (this.v == this.s_2)
        {
            this.x *= 1.1D;
            this.z *= 1.1D;
        }

        this.x *= 0.66000002622604370D;
        this.y *= 0.66000002622604370D;
        this.z *= 0.66000002622604370D;

        if (this.F)
        {
            this.x *= 0.69999998807907104D;
            this.z *= 0.69999998807907104D;
        }
    }
}
