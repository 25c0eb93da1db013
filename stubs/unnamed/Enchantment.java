// Stand-in for Minecraft 1.5.2's Enchantment: the enchantments the mod puts on its loot weapons and reads off bows, by id.
package unnamed;

public class Enchantment
{
    public static final Enchantment[] enchantmentsList = new Enchantment[256];
    public static final Enchantment sharpness = new Enchantment(16, "damage.all");
    public static final Enchantment smite = new Enchantment(17, "damage.undead");
    public static final Enchantment baneOfArthropods = new Enchantment(18, "damage.arthropods");
    public static final Enchantment arrowDamage = new Enchantment(48, "arrowDamage");
    public static final Enchantment arrowKnockback = new Enchantment(49, "arrowKnockback");
    public static final Enchantment arrowFire = new Enchantment(50, "arrowFire");
    public static final Enchantment arrowInfinity = new Enchantment(51, "arrowInfinite");
    public final int effectId;
    private final String name;

    protected Enchantment(int par1, String par2Str)
    {
        this.effectId = par1;
        this.name = par2Str;
        // Unlike Minecraft, a reused id is not refused; ids of enchantments not made here stay
        // null.
        enchantmentsList[par1] = this;
    }

    public String getName()
    {
        return "enchantment." + this.name;
    }
}
