// Stand-in for Minecraft 1.5.2's EnumArmorMaterial: the durability and protection of each armour piece of a material.
package unnamed;

public enum EnumArmorMaterial
{
    CLOTH(5, new int[] {1, 3, 2, 1}, 15), CHAIN(15, new int[] {2, 5, 4, 1}, 12), IRON(15, new int[] {2, 6, 5, 2}, 9),
    GOLD(7, new int[] {2, 5, 3, 1}, 25), DIAMOND(33, new int[] {3, 8, 6, 3}, 10),
    // Cubed's additions to EnumArmorMaterial: tungsten, between iron and diamond
    TUNGSTEN(24, new int[] {3, 7, 5, 2}, 8);

    private static final int[] maxDamageArray = new int[] {11, 16, 15, 13};
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;

    private EnumArmorMaterial(int par3, int[] par4ArrayOfInteger, int par5)
    {
        this.maxDamageFactor = par3;
        this.damageReductionAmountArray = par4ArrayOfInteger;
        this.enchantability = par5;
    }

    public int getDurability(int par1)
    {
        return maxDamageArray[par1] * this.maxDamageFactor;
    }

    public int getDamageReductionAmount(int par1)
    {
        return this.damageReductionAmountArray[par1];
    }

    public int getEnchantability()
    {
        return this.enchantability;
    }
}
