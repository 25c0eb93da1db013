// Stand-in for Minecraft 1.5.2's FurnaceRecipes: what an item id smelts into (the experience it would give is not kept).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FurnaceRecipes
{
    private static final FurnaceRecipes smeltingBase = new FurnaceRecipes();
    private final Map smeltingList = new HashMap();

    public static FurnaceRecipes smelting()
    {
        return smeltingBase;
    }

    public void addSmelting(int par1, ItemStack par2ItemStack, float par3)
    {
        this.smeltingList.put(Integer.valueOf(par1), par2ItemStack);
    }

    public ItemStack getSmeltingResult(ItemStack par1ItemStack)
    {
        ItemStack result = (ItemStack) this.smeltingList.get(Integer.valueOf(par1ItemStack.itemID));
        return result == null ? null : result.copy();
    }
}
