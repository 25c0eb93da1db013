// Stand-in for Minecraft 1.5.2's BlockGlass: a see-through full block that drops nothing.
package unnamed;

import java.util.Random;

public class BlockGlass extends Block
{
    /**
     * The third argument is ignored, unlike Minecraft.
     */
    public BlockGlass(int par1, Material par2Material, boolean par3)
    {
        super(par1, par2Material);
        setCreativeTab(CreativeTabs.tabBlock);
    }

    public int quantityDropped(Random par1Random)
    {
        return 0;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }
}
