// Stand-in for Minecraft 1.5.2's IRecipe: a crafting recipe, asked whether a crafting grid matches it and what it makes of it.
package unnamed;

public interface IRecipe
{
    boolean matches(IInventory par1IInventory, World par2World);

    ItemStack getCraftingResult(IInventory par1IInventory);

    int getRecipeSize();

    ItemStack getRecipeOutput();
}
