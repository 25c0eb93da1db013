// Stand-in for Minecraft 1.5.2's PotionEffect: a potion's effect on a living entity, its strength and the ticks left.
package unnamed;

public class PotionEffect
{
    private final int potionID;
    private int duration;
    private int amplifier;

    public PotionEffect(int par1, int par2, int par3)
    {
        this.potionID = par1;
        this.duration = par2;
        this.amplifier = par3;
    }

    public int getPotionID()
    {
        return this.potionID;
    }

    public int getDuration()
    {
        return this.duration;
    }

    public int getAmplifier()
    {
        return this.amplifier;
    }

    /**
     * The stronger effect wins; of two as strong, the longer one.
     */
    public void combine(PotionEffect par1PotionEffect)
    {
        // Another potion's effect is merged here unchecked; the game's PotionEffect prints an
        // error for that.
        if (par1PotionEffect.amplifier > this.amplifier || par1PotionEffect.amplifier == this.amplifier && par1PotionEffect.duration > this.duration)
        {
            this.amplifier = par1PotionEffect.amplifier;
            this.duration = par1PotionEffect.duration;
        }
    }

    public boolean onUpdate(EntityLiving par1EntityLiving)
    {
        if (this.duration > 0)
        {
            if (Potion.potionTypes[this.potionID].isReady(this.duration, this.amplifier))
            {
                Potion.potionTypes[this.potionID].performEffect(par1EntityLiving, this.amplifier);
            }
            this.duration--;
        }
        return this.duration > 0;
    }

    // added for screens
    public String getEffectName()
    {
        return Potion.potionTypes[getPotionID()].getName();
    }
}
