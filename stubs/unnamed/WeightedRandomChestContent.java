// Stand-in for Minecraft 1.5.2's WeightedRandomChestContent: an item that may go into a generated chest, how many, and
// how likely.
package unnamed;

public class WeightedRandomChestContent
{
    public final ItemStack theItemId;
    public final int theMinimumChanceToGenerateItem;
    public final int theMaximumChanceToGenerateItem;
    public final int itemWeight;

    public WeightedRandomChestContent(int par1, int par2, int par3, int par4, int par5)
    {
        this.theItemId = new ItemStack(par1, 1, par2);
        this.theMinimumChanceToGenerateItem = par3;
        this.theMaximumChanceToGenerateItem = par4;
        this.itemWeight = par5;
    }
}
