// Stand-in for Minecraft 1.5.2's flower generator: a few plants of one kind where they can stay, around the spot.
package unnamed;

import java.util.Random;

public class WorldGenBush extends WorldGenerator
{
    private final int plantBlockId;
    private final int plantMetadata;

    public WorldGenBush(int par1)
    {
        this(par1, 0);
    }

    public WorldGenBush(int par1, int par2)
    {
        this.plantBlockId = par1;
        this.plantMetadata = par2;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        for (int n = 0; n < 64; n++)
        {
            int x = par3 + par2Random.nextInt(8) - par2Random.nextInt(8);
            int y = par4 + par2Random.nextInt(4) - par2Random.nextInt(4);
            int z = par5 + par2Random.nextInt(8) - par2Random.nextInt(8);
            // Also needs a non-air block below; Minecraft instead skips heights from 127 in
            // sky-less worlds.
            if (par1World.isAirBlock(x, y, z) && !par1World.isAirBlock(x, y - 1, z) && Block.blocksList[this.plantBlockId].f(par1World, x, y, z))
            {
                par1World.setBlock(x, y, z, this.plantBlockId, this.plantMetadata, 2);
            }
        }
        return true;
    }
}
