// Stand-in for Minecraft 1.5.2's WorldGenMinable: a vein of a block replacing stone, its blocks scattered within a few
// blocks of the spot eight blocks south-east of the one given.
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
        int radius = 1 + this.numberOfBlocks / 8;
        for (int n = 0; n < this.numberOfBlocks; n++)
        {
            int x = par3 + 8 + par2Random.nextInt(2 * radius + 1) - radius;
            int y = par4 + par2Random.nextInt(3) - 1;
            int z = par5 + 8 + par2Random.nextInt(2 * radius + 1) - radius;
            if (par1World.getBlockId(x, y, z) == Block.stone.blockID)
            {
                par1World.setBlock(x, y, z, this.minableBlockId, 0, 2);
            }
        }
        return true;
    }
}
