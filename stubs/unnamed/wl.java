// Stand-in for Minecraft 1.5.2's EnumToolMaterial (obfuscated wl): the uses and damage of a tool or weapon material.
package unnamed;

public enum wl
{
    /**
     * Lacks harvest level, efficiency, enchantability.
     */
    WOOD(59, 0), STONE(131, 1), IRON(250, 2), EMERALD(1561, 3), GOLD(32, 0);

    private final int maxUses;
    private final int damageVsEntity;

    private wl(int par3, int par4)
    {
        this.maxUses = par3;
        this.damageVsEntity = par4;
    }

    public int getMaxUses()
    {
        return this.maxUses;
    }

    public int getDamageVsEntity()
    {
        return this.damageVsEntity;
    }

    public int a() { return getMaxUses(); }
    public int c() { return getDamageVsEntity(); }
}
