// Stand-in for Minecraft 1.5.2's WorldGenBigMushroom: a huge brown (0) or red (1) mushroom, a stem under a square cap,
// where the stem has room and stands on dirt, grass or mycelium.
package unnamed;

import java.util.Random;

public class WorldGenBigMushroom extends WorldGenerator
{
    private final int mushroomType;

    public WorldGenBigMushroom(int par1)
    {
        super(true);
        this.mushroomType = par1;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        int height = par2Random.nextInt(3) + 4;
        int ground = par1World.getBlockId(par3, par4 - 1, par5);
        if (par4 < 1 || par4 + height + 1 >= 256 || ground != Block.dirt.blockID && ground != Block.grass.blockID && ground != Block.mycelium.blockID)
        {
            return false;
        }
        for (int y = par4; y <= par4 + height; y++)
        {
            for (int x = par3 - 2; x <= par3 + 2; x++)
            {
                for (int z = par5 - 2; z <= par5 + 2; z++)
                {
                    if (!par1World.isAirBlock(x, y, z) && !(x == par3 && z == par5 && y == par4))
                    {
                        return false;
                    }
                }
            }
        }
        int cap = Block.mushroomCapBrown.blockID + this.mushroomType;
        for (int y = par4; y < par4 + height; y++)
        {
            setBlockAndMetadata(par1World, par3, y, par5, cap, 10);
        }
        // Minecraft shapes the cap by type, with a face metadata per position; here it is one flat
        // 5 by 5 layer, all metadata 14.
        for (int x = par3 - 2; x <= par3 + 2; x++)
        {
            for (int z = par5 - 2; z <= par5 + 2; z++)
            {
                setBlockAndMetadata(par1World, x, par4 + height, z, cap, 14);
            }
        }
        return true;
    }
}
