// Stand-in for Minecraft 1.5.2's BlockSpecial: a kind of block that the skeleton dungeon turns into dungeon stone like
// stone; none of the stand-in's blocks is one.
package unnamed;

public class BlockSpecial extends Block
{
    public BlockSpecial(int par1, Material par2Material)
    {
        super(par1, par2Material);
    }
}
