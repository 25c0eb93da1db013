// Stand-in for Minecraft 1.5.2's WorldGenPumpkin: pumpkins on grass around the spot.
package unnamed;

import java.util.Random;

public class WorldGenPumpkin extends WorldGenerator
{
    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        for (int n = 0; n < 64; n++)
        {
            int x = par3 + par2Random.nextInt(8) - par2Random.nextInt(8);
            int y = par4 + par2Random.nextInt(4) - par2Random.nextInt(4);
            int z = par5 + par2Random.nextInt(8) - par2Random.nextInt(8);
            if (par1World.isAirBlock(x, y, z) && par1World.getBlockId(x, y - 1, z) == Block.grass.blockID)
            {
                par1World.setBlock(x, y, z, Block.pumpkin.blockID, par2Random.nextInt(4), 2);
            }
        }
        return true;
    }
}
