// Stand-in for Minecraft 1.5.2's Potion: a kind of potion effect, with its colour; regeneration heals, poison hurts
// (down to half a heart), instant health heals at once.
package unnamed;

public class Potion
{
    public static final Potion[] potionTypes = new Potion[32];
    public static final Potion heal = new Potion(6, 16262179);
    public static final Potion regeneration = new Potion(10, 13458603);
    public static final Potion fireResistance = new Potion(12, 14981690);
    public static final Potion poison = new Potion(19, 5149489);
    public static final Potion h = heal;
    public final int id;
    private final int liquidColor;

    protected Potion(int par1, int par2)
    {
        this.id = par1;
        this.liquidColor = par2;
        potionTypes[par1] = this;
    }

    public int getLiquidColor()
    {
        return this.liquidColor;
    }

    public boolean isReady(int par1, int par2)
    {
        return this == heal || (this == regeneration || this == poison) && par1 % Math.max(25 >> par2, 1) == 0;
    }

    public void performEffect(EntityLiving par1EntityLiving, int par2)
    {
        if (this == heal)
        {
            par1EntityLiving.heal(4 << par2);
        }
        else if (this == regeneration && par1EntityLiving.getHealth() < par1EntityLiving.aW())
        {
            par1EntityLiving.heal(1);
        }
        else if (this == poison && par1EntityLiving.getHealth() > 1)
        {
            par1EntityLiving.a(DamageSource.magic, 1);
        }
    }

    public static String getDurationString(PotionEffect par0PotionEffect)
    {
        int seconds = par0PotionEffect.getDuration() / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }

    // Cubed's additions to Potion: the kinds its perks and magic dispenser give, placeholders no vanilla potion has
    public static final Potion potion1 = new Potion(24, 0xFF0000), potion2 = new Potion(25, 0x00FF00), potion3 = new Potion(26, 0x0000FF),
        potion4 = new Potion(27, 0xFFFF00), potion5 = new Potion(28, 0xFF00FF), potion6 = new Potion(29, 0x00FFFF), potion7 = new Potion(30, 0xFFFFFF),
        ice = new Potion(31, 0xA0E0FF);

    // added for screens
    /** No potion here has a name or an icon of its own. */
    public String getName()
    {
        return "";
    }

    public boolean hasStatusIcon()
    {
        return false;
    }

    public int getStatusIconIndex()
    {
        return -1;
    }

    public int getColor()
    {
        return getLiquidColor();
    }
}
