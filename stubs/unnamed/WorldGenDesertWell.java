// Stand-in for Minecraft 1.5.2's WorldGenDesertWell: on sand, a sandstone rim around water, four pillars and a slab roof.
package unnamed;

import java.util.Random;

public class WorldGenDesertWell extends WorldGenerator
{
    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        if (par1World.getBlockId(par3, par4 - 1, par5) != Block.sand.blockID)
        {
            return false;
        }
        // Minecraft's well is larger, with a five-wide sandstone base and water in a cross, not
        // one block.
        for (int x = -1; x <= 1; x++)
        {
            for (int z = -1; z <= 1; z++)
            {
                par1World.setBlock(par3 + x, par4 - 1, par5 + z, x == 0 && z == 0 ? Block.waterMoving.blockID : Block.sandStone.blockID, 0, 2);
                par1World.setBlock(par3 + x, par4 + 2, par5 + z, Block.stoneSingleSlab.blockID, 1, 2);
                if (x != 0 && z != 0)
                {
                    par1World.setBlock(par3 + x, par4, par5 + z, Block.sandStone.blockID, 0, 2);
                    par1World.setBlock(par3 + x, par4 + 1, par5 + z, Block.sandStone.blockID, 0, 2);
                }
            }
        }
        return true;
    }
}
