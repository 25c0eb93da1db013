// Stand-in for Minecraft 1.5.2's CraftingManager: the crafting recipes. A shaped recipe matches its pattern anywhere in the grid,
// also mirrored; a shapeless one matches when the grid holds exactly its ingredients. An ingredient of damage 32767 takes any damage.
// It starts with the food recipes of the project's DefaultRecipes (Minecraft's RecipesFood, which the mod edited) and the
// mod's soup recipe, added where Minecraft adds its special recipes.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rennomex.cubed.RecipesSoup;

public class CraftingManager
{
    private static final CraftingManager instance = new CraftingManager();
    private final List recipes = new ArrayList();

    public static CraftingManager getInstance()
    {
        return instance;
    }

    private CraftingManager()
    {
        // Only DefaultRecipes' recipes and one RecipesSoup are added; Minecraft's manager also
        // registers all its recipe sets (tools, weapons, armour, dyes and more) and then sorts the
        // list so shaped recipes are tried before shapeless ones.
        new DefaultRecipes().registerRecipes(this);
        this.recipes.add(new RecipesSoup());
    }

    public void addRecipe(ItemStack par1ItemStack, Object... par2ArrayOfObj)
    {
        int rows = 0;
        while (par2ArrayOfObj[rows] instanceof String)
        {
            rows++;
        }
        Map keys = new HashMap();
        for (int n = rows; n < par2ArrayOfObj.length; n += 2)
        {
            keys.put(par2ArrayOfObj[n], ingredient(par2ArrayOfObj[n + 1]));
        }
        int width = ((String) par2ArrayOfObj[0]).length();
        ItemStack[] pattern = new ItemStack[width * rows];
        for (int n = 0; n < pattern.length; n++)
        {
            pattern[n] = (ItemStack) keys.get(Character.valueOf(((String) par2ArrayOfObj[n / width]).charAt(n % width)));
        }
        addRecipe(new ShapedRecipe(width, rows, pattern, par1ItemStack));
    }

    public void addShapelessRecipe(ItemStack par1ItemStack, Object... par2ArrayOfObj)
    {
        List ingredients = new ArrayList();
        for (int n = 0; n < par2ArrayOfObj.length; n++)
        {
            ingredients.add(ingredient(par2ArrayOfObj[n]));
        }
        addRecipe(new ShapelessRecipe(ingredients, par1ItemStack));
    }

    public void addRecipe(IRecipe par1IRecipe)
    {
        this.recipes.add(par1IRecipe);
    }

    /**
     * Unlike Minecraft, which first checks for two worn tools of one kind and returns one repaired
     * tool, only the recipe list is searched here.
     */
    public ItemStack findMatchingRecipe(IInventory par1IInventory, World par2World)
    {
        for (int n = 0; n < this.recipes.size(); n++)
        {
            IRecipe recipe = (IRecipe) this.recipes.get(n);
            if (recipe.matches(par1IInventory, par2World))
            {
                return recipe.getCraftingResult(par1IInventory);
            }
        }
        return null;
    }

    public List getRecipeList()
    {
        return this.recipes;
    }

    public List b() { return getRecipeList(); }

    private static ItemStack ingredient(Object par0Obj)
    {
        return par0Obj instanceof ItemStack ? (ItemStack) par0Obj : par0Obj instanceof Item ? new ItemStack((Item) par0Obj) : new ItemStack((Block) par0Obj, 1, 32767);
    }

    private static boolean fits(ItemStack par0ItemStack, ItemStack par1ItemStack)
    {
        return par0ItemStack == null ? par1ItemStack == null : par1ItemStack != null && par0ItemStack.itemID == par1ItemStack.itemID
            && (par0ItemStack.getItemDamage() == 32767 || par0ItemStack.getItemDamage() == par1ItemStack.getItemDamage());
    }

    private static class ShapedRecipe implements IRecipe
    {
        private final int width;
        private final int height;
        private final ItemStack[] pattern;
        private final ItemStack output;

        ShapedRecipe(int par1, int par2, ItemStack[] par3ArrayOfItemStack, ItemStack par4ItemStack)
        {
            this.width = par1;
            this.height = par2;
            this.pattern = par3ArrayOfItemStack;
            this.output = par4ItemStack;
        }

        public boolean matches(IInventory par1IInventory, World par2World)
        {
            int size = (int) Math.sqrt(par1IInventory.getSizeInventory());
            for (int x = 0; x <= size - this.width; x++)
            {
                for (int y = 0; y <= size - this.height; y++)
                {
                    if (matchesAt(par1IInventory, size, x, y, false) || matchesAt(par1IInventory, size, x, y, true))
                    {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(IInventory par1IInventory, int par2, int par3, int par4, boolean par5)
        {
            for (int n = 0; n < par2 * par2; n++)
            {
                int x = n % par2 - par3, y = n / par2 - par4;
                boolean inside = x >= 0 && y >= 0 && x < this.width && y < this.height;
                ItemStack wanted = inside ? this.pattern[(par5 ? this.width - 1 - x : x) + y * this.width] : null;
                if (!fits(wanted, par1IInventory.getStackInSlot(n)))
                {
                    return false;
                }
            }
            return true;
        }

        public ItemStack getCraftingResult(IInventory par1IInventory)
        {
            return this.output.copy();
        }

        public int getRecipeSize()
        {
            return this.width * this.height;
        }

        public ItemStack getRecipeOutput()
        {
            return this.output;
        }
    }

    private static class ShapelessRecipe implements IRecipe
    {
        private final List ingredients;
        private final ItemStack output;

        ShapelessRecipe(List par1List, ItemStack par2ItemStack)
        {
            this.ingredients = par1List;
            this.output = par2ItemStack;
        }

        public boolean matches(IInventory par1IInventory, World par2World)
        {
            List left = new ArrayList(this.ingredients);
            for (int n = 0; n < par1IInventory.getSizeInventory(); n++)
            {
                ItemStack stack = par1IInventory.getStackInSlot(n);
                int found = -1;
                for (int i = 0; stack != null && found < 0 && i < left.size(); i++)
                {
                    found = fits((ItemStack) left.get(i), stack) ? i : -1;
                }
                if (stack != null && found < 0)
                {
                    return false;
                }
                if (found >= 0)
                {
                    left.remove(found);
                }
            }
            return left.isEmpty();
        }

        public ItemStack getCraftingResult(IInventory par1IInventory)
        {
            return this.output.copy();
        }

        public int getRecipeSize()
        {
            return this.ingredients.size();
        }

        public ItemStack getRecipeOutput()
        {
            return this.output;
        }
    }
}
