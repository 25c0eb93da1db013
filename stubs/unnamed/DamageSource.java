// Stand-in for Minecraft 1.5.2's DamageSource: the kind of harm an entity takes, and the entity behind it, if any.
package unnamed;

public class DamageSource
{
    /**
     * Here onFire only sets the fire flag; in Minecraft it, fall, drown, generic and magic also
     * bypass armour, a flag this stub lacks.
     */
    public static final DamageSource onFire = new DamageSource("onFire").setFireDamage();
    public static final DamageSource cactus = new DamageSource("cactus");
    public static final DamageSource generic = new DamageSource("generic");
    public static final DamageSource magic = new DamageSource("magic");
    public static final DamageSource fall = new DamageSource("fall");
    public static final DamageSource drown = new DamageSource("drown");
    public static final DamageSource g = cactus;
    public static final DamageSource j = generic;
    public static final DamageSource k = magic;
    public final String damageType;
    private Entity damageSourceEntity;
    private Entity entity;
    private boolean fireDamage;
    private boolean explosion;

    protected DamageSource(String par1Str)
    {
        this.damageType = par1Str;
    }

    private static DamageSource of(String par0Str, Entity par1Entity, Entity par2Entity)
    {
        DamageSource source = new DamageSource(par0Str);
        source.damageSourceEntity = par1Entity;
        source.entity = par2Entity;
        return source;
    }

    public static DamageSource causeMobDamage(EntityLiving par0EntityLiving)
    {
        return of("mob", par0EntityLiving, par0EntityLiving);
    }

    public static DamageSource causePlayerDamage(EntityPlayer par0EntityPlayer)
    {
        return of("player", par0EntityPlayer, par0EntityPlayer);
    }

    public static DamageSource causeArrowDamage(EntityArrow par0EntityArrow, Entity par1Entity)
    {
        // Minecraft also marks arrow damage as a projectile; there is no such flag here.
        return of("arrow", par0EntityArrow, par1Entity);
    }

    public static DamageSource setExplosionSource(zw par0Explosion)
    {
        DamageSource source = of("explosion", par0Explosion.exploder, par0Explosion.exploder);
        source.explosion = true;
        return source;
    }

    protected DamageSource setFireDamage()
    {
        this.fireDamage = true;
        return this;
    }

    public boolean isFireDamage()
    {
        return this.fireDamage;
    }

    public boolean isExplosion()
    {
        return this.explosion;
    }

    /**
     * The entity to blame: the mob that hit, or the one that shot the arrow.
     */
    public Entity getEntity()
    {
        return this.entity;
    }

    public Entity getSourceOfDamage()
    {
        return this.damageSourceEntity;
    }

    public Entity i() { return getEntity(); }

    // Cubed's additions to DamageSource
    public static final DamageSource fairy = new DamageSource("fairy");
}
