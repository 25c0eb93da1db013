// Stand-in for Minecraft 1.5.2's EntityFX: a particle; it moves, ages and dies, and nothing is drawn.
package unnamed;

public class EntityFX extends Entity
{
    protected int particleAge;
    protected int particleMaxAge;
    protected float particleScale;
    protected float particleGravity;
    protected float particleVelocityA;
    protected float particleVelocityB;
    protected float particleVelocityC;
    protected float particleAlpha = 1.0F;
    protected int particleTextureIndex;

    public EntityFX(World par1World, double par2, double par4, double par6, double par8, double par10, double par12)
    {
        super(par1World);
        setSize(0.2F, 0.2F);
        setPosition(par2, par4, par6);
        // The motion is used exactly as given here; Minecraft's EntityFX randomizes this starting
        // motion and rescales it.
        this.motionX = par8;
        this.motionY = par10;
        this.motionZ = par12;
        this.particleScale = (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.particleMaxAge = (int) (4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
    }

    public void setParticleTextureIndex(int par1)
    {
        this.particleTextureIndex = par1;
    }

    public void onUpdate()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.particleAge++ >= this.particleMaxAge)
        {
            setDead();
        }
        this.motionY -= 0.04D * this.particleGravity;
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
    }

    /**
     * Draws nothing in this stub; Minecraft's EntityFX renders the particle as a textured quad
     * through the Tessellator.
     */
    public void renderParticle(Tessellator par1Tessellator, float par2, float par3, float par4, float par5, float par6, float par7) {}

    public void i(int par1) { setParticleTextureIndex(par1); }
    public void a(Tessellator par1Tessellator, float par2, float par3, float par4, float par5, float par6, float par7) { renderParticle(par1Tessellator, par2, par3, par4, par5, par6, par7); }
}
