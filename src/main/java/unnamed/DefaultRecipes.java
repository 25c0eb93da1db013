/*
 * Registers a fixed set of food and brewing-ingredient recipes with the given CraftingManager.
 * Shaped recipes pass pattern rows followed by character-to-ingredient pairs, and shapeless
 * recipes list only their inputs.
 */
package unnamed;

public class DefaultRecipes
{
    public void registerRecipes(CraftingManager pCrafting)
    {
        // The single row "#X#" needs wheat on both sides of dye powder with damage value 3, and
        // yields eight cookies.
        pCrafting.addRecipe(new ItemStack(Item.cookie, 8), "#X#", 'X', new ItemStack(Item.dyePowder, 1, 3), '#', Item.wheat);
        pCrafting.addRecipe(new ItemStack(Block.melon), "MMM", "MMM", "MMM", 'M', Item.melon);
        pCrafting.addRecipe(new ItemStack(Item.melonSeeds), "M", 'M', Item.melon);
        // One pumpkin in a one-cell pattern yields four seeds.
        pCrafting.addRecipe(new ItemStack(Item.pumpkinSeeds, 4), "M", 'M', Block.pumpkin);
        pCrafting.addShapelessRecipe(new ItemStack(Item.pumpkinPie), Block.pumpkin, Item.sugar, Item.egg);
        pCrafting.addShapelessRecipe(new ItemStack(Item.fermentedSpiderEye), Item.spiderEye, Block.mushroomBrown, Item.sugar);
        pCrafting.addShapelessRecipe(new ItemStack(Item.speckledMelon), Item.melon, Item.goldNugget);
        pCrafting.addShapelessRecipe(new ItemStack(Item.blazePowder, 2), Item.blazeRod);
        pCrafting.addShapelessRecipe(new ItemStack(Item.magmaCream), Item.blazePowder, Item.slimeBall);
    }
}
