// Stand-in for Minecraft 1.5.2's ItemBlockWithMetadata (obfuscated ur): the item of a block whose metadata is the item's damage.
package unnamed;

public class ur extends ItemBlock
{
    private final Block theBlock;

    public ur(int par1, Block par2Block)
    {
        super(par1);
        this.theBlock = par2Block;
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    public Icon getIconFromDamage(int par1)
    {
        return this.theBlock.a(2, par1);
    }

    public int getMetadata(int par1)
    {
        return par1;
    }
}
