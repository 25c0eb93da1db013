// Stand-in for Minecraft 1.5.2's TileEntityBrewingStand: the brewing stand's three potion slots and its ingredient slot
// (its brewing is not rebuilt).
package unnamed;

public class apx extends TileEntity
{
    private final ItemStack[] brewingItemStacks = new ItemStack[4];

    public ItemStack a(int par1)
    {
        // Slots outside 0 to 3 throw here; Minecraft gives null or ignores them.
        return this.brewingItemStacks[par1];
    }

    public void a(int par1, ItemStack par2ItemStack)
    {
        this.brewingItemStacks[par1] = par2ItemStack;
    }
}
