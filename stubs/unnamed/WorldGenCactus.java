// Stand-in for Minecraft 1.5.2's WorldGenCactus: cacti one to three high on sand around the spot.
package unnamed;

import java.util.Random;

public class WorldGenCactus extends WorldGenerator
{
    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        for (int n = 0; n < 10; n++)
        {
            int x = par3 + par2Random.nextInt(8) - par2Random.nextInt(8);
            int y = par4 + par2Random.nextInt(4) - par2Random.nextInt(4);
            int z = par5 + par2Random.nextInt(8) - par2Random.nextInt(8);
            // Needs only sand below, while Minecraft's cactus also needs no solid block beside it.
            for (int h = 0; h < 1 + par2Random.nextInt(3) && par1World.isAirBlock(x, y + h, z)
                && (h > 0 || par1World.getBlockId(x, y - 1, z) == Block.sand.blockID); h++)
            {
                par1World.setBlock(x, y + h, z, Block.cactus.blockID, 0, 2);
            }
        }
        return true;
    }
}
