/*
 * Replaces the particle renderer with one that does nothing: particles passed to addEffect are
 * dropped, so the update pass and both render passes have nothing to act on and stay empty.
 */
package me.rennomex.cubed.stubs;

import unnamed.EffectRenderer;
import unnamed.EntityLiving;
import unnamed.EntityFX;
import unnamed.RenderEngine;
import unnamed.World;

public class EffectRendererStub extends EffectRenderer {
    public EffectRendererStub(World par1World, RenderEngine par2RenderEngine) {
        super(par1World, par2RenderEngine);
    }

    @Override
    public void addEffect(EntityFX par1EntityFX) {}

    @Override
    public void updateEffects() {}

    @Override
    public void renderParticles(EntityLiving par1Entity, float par2) {}

    @Override
    public void renderLitParticles(EntityLiving par1Entity, float par2) {}
}
