// Stand-in for Minecraft 1.5.2's EnchantmentHelper: the enchantment levels an item stack carries in its "ench" tag list.
package unnamed;

public class EnchantmentHelper
{
    public static int getEnchantmentLevel(int par0, ItemStack par1ItemStack)
    {
        if (par1ItemStack == null || !par1ItemStack.hasTagCompound())
        {
            return 0;
        }
        NBTTagList list = par1ItemStack.getTagCompound().getTagList("ench");
        for (int n = 0; n < list.tagCount(); n++)
        {
            NBTTagCompound tag = (NBTTagCompound) list.tagAt(n);
            if (tag.getShort("id") == par0)
            {
                return tag.getShort("lvl");
            }
        }
        return 0;
    }

    public static boolean getSilkTouchModifier(EntityLiving par0EntityLiving)
    {
        return getEnchantmentLevel(33, par0EntityLiving.getHeldItem()) > 0;
    }

    public static int getFortuneModifier(EntityLiving par0EntityLiving)
    {
        return getEnchantmentLevel(35, par0EntityLiving.getHeldItem());
    }

    // added for worldgen
    /** Enchants the stack with sharpness, protection or efficiency, of a level up to the one given, and returns it. */
    public static ItemStack addRandomEnchantment(java.util.Random par0Random, ItemStack par1ItemStack, int par2)
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setShort("id", (short) new int[] {16, 0, 32}[par0Random.nextInt(3)]);
        tag.setShort("lvl", (short) (1 + par0Random.nextInt(Math.max(1, par2))));
        if (!par1ItemStack.hasTagCompound())
        {
            par1ItemStack.setTagCompound(new NBTTagCompound());
        }
        NBTTagList list = par1ItemStack.getTagCompound().getTagList("ench");
        list.appendTag(tag);
        par1ItemStack.getTagCompound().setTag("ench", list);
        return par1ItemStack;
    }

    public static ItemStack a(java.util.Random par0Random, ItemStack par1ItemStack, int par2) { return addRandomEnchantment(par0Random, par1ItemStack, par2); }

    // added for items
    /** The level the stack already has of the enchantment. */
    public static int getEnchantmentBonus(int par0, ItemStack par1ItemStack)
    {
        return getEnchantmentLevel(par0, par1ItemStack);
    }
}
