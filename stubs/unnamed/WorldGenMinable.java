// Stand-in for Minecraft 1.5.2's WorldGenMinable: a vein of a block replacing stone.
package unnamed;

import java.util.Random;

public class WorldGenMinable extends WorldGenerator
{
    private final int minableBlockId;
    private final int numberOfBlocks;

    public WorldGenMinable(int par1, int par2)
    {
        this.minableBlockId = par1;
        this.numberOfBlocks = par2;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        for (int n = 0; n < this.numberOfBlocks; n++)
        {
            if (par1World.getBlockId(par3, par4, par5) == Block.stone.blockID)
            {
                par1World.setBlock(par3, par4, par5, this.minableBlockId, 0, 2);
            }
            par3 += par2Random.nextInt(3) - 1;
            par4 += par2Random.nextInt(3) - 1;
            par5 += par2Random.nextInt(3) - 1;
        }
        return true;
    }
}
