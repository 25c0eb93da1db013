// Stand-in for Minecraft 1.5.2's EffectRenderer: it keeps the particles it is given; nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer
{
    protected World worldObj;
    public List effects = new ArrayList();

    public EffectRenderer(World par1World, RenderEngine par2RenderEngine)
    {
        this.worldObj = par1World;
    }

    public void addEffect(EntityFX par1EntityFX)
    {
        this.effects.add(par1EntityFX);
    }

    public void updateEffects()
    {
        for (int n = this.effects.size() - 1; n >= 0; n--)
        {
            EntityFX particle = (EntityFX) this.effects.get(n);
            particle.l_();
            if (particle.isDead)
            {
                this.effects.remove(n);
            }
        }
    }

    /**
     * Empty here; Minecraft's renderer draws the particles, while this one only ticks and prunes
     * them.
     */
    public void renderParticles(EntityLiving par1Entity, float par2) {}

    public void renderLitParticles(EntityLiving par1Entity, float par2) {}

    public void a(EntityFX par1EntityFX) { addEffect(par1EntityFX); }
}
