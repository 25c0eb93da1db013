// Stand-in for Minecraft 1.5.2's BlockStone: natural stone, which drops cobblestone.
package unnamed;

import java.util.Random;

public class BlockStone extends Block
{
    public BlockStone(int par1)
    {
        super(par1, Material.rock);
    }

    public int idDropped(int par1, Random par2Random, int par3)
    {
        return Block.cobblestone.blockID;
    }
}
