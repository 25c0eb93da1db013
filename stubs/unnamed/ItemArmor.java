// Stand-in for Minecraft 1.5.2's ItemArmor: a helmet (armour type 0), chestplate (1), leggings (2) or boots (3) of a material.
package unnamed;

public class ItemArmor extends Item
{
    public final int armorType;
    public final int damageReduceAmount;
    public final int renderIndex;
    private final EnumArmorMaterial material;

    /**
     * Leather colour is not handled: the inherited getRenderColor gives white, where Minecraft's
     * ItemArmor tints dyed leather.
     */
    public ItemArmor(int par1, EnumArmorMaterial par2EnumArmorMaterial, int par3, int par4)
    {
        super(par1);
        this.material = par2EnumArmorMaterial;
        this.armorType = par4;
        this.renderIndex = par3;
        this.damageReduceAmount = par2EnumArmorMaterial.getDamageReductionAmount(par4);
        setMaxDamage(par2EnumArmorMaterial.getDurability(par4));
        this.maxStackSize = 1;
        setCreativeTab(CreativeTabs.tabCombat);
    }

    public EnumArmorMaterial getArmorMaterial()
    {
        return this.material;
    }

    public int getItemEnchantability()
    {
        return this.material.getEnchantability();
    }

    public static Icon getEmptySlotIcon(int par0)
    {
        return new Icon(new String[] {"slot_empty_helmet", "slot_empty_chestplate", "slot_empty_leggings", "slot_empty_boots"}[par0]);
    }
}
