// Stand-in for Minecraft 1.5.2's WorldGenReed: reeds two to four high on land beside water around the spot.
package unnamed;

import java.util.Random;

public class WorldGenReed extends WorldGenerator
{
    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        for (int n = 0; n < 20; n++)
        {
            int x = par3 + par2Random.nextInt(4) - par2Random.nextInt(4);
            int z = par5 + par2Random.nextInt(4) - par2Random.nextInt(4);
            int ground = par1World.getBlockId(x, par4 - 1, z);
            boolean water = par1World.getBlockMaterial(x - 1, par4 - 1, z) == Material.water || par1World.getBlockMaterial(x + 1, par4 - 1, z) == Material.water
                || par1World.getBlockMaterial(x, par4 - 1, z - 1) == Material.water || par1World.getBlockMaterial(x, par4 - 1, z + 1) == Material.water;
            if (water && (ground == Block.grass.blockID || ground == Block.dirt.blockID || ground == Block.sand.blockID))
            {
                // The limit draws a new number each pass; Minecraft draws 2 + nextInt(nextInt(3) +
                // 1) once per reed.
                for (int h = 0; h < 2 + par2Random.nextInt(3) && par1World.isAirBlock(x, par4 + h, z); h++)
                {
                    par1World.setBlock(x, par4 + h, z, Block.reed.blockID, 0, 2);
                }
            }
        }
        return true;
    }
}
