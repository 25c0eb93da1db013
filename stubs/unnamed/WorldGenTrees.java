// Stand-in for Minecraft 1.5.2's WorldGenTrees: a tree on grass or dirt, a trunk of logs under a round crown of leaves,
// with vines on the crown if asked.
package unnamed;

import java.util.Random;

public class WorldGenTrees extends WorldGenerator
{
    private final int minTreeHeight;
    private final int metaWood;
    private final int metaLeaves;
    private final boolean vinesGrow;

    public WorldGenTrees(boolean par1)
    {
        this(par1, 4, 0, 0, false);
    }

    public WorldGenTrees(boolean par1, int par2, int par3, int par4, boolean par5)
    {
        super(par1);
        this.minTreeHeight = par2;
        this.metaWood = par3;
        this.metaLeaves = par4;
        this.vinesGrow = par5;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        int height = this.minTreeHeight + par2Random.nextInt(3);
        int ground = par1World.getBlockId(par3, par4 - 1, par5);
        if (par4 < 1 || par4 + height + 1 > 256 || ground != Block.grass.blockID && ground != Block.dirt.blockID)
        {
            return false;
        }
        // Tests only the trunk's column, while Minecraft also tests the space the crown will fill.
        for (int y = par4; y <= par4 + height; y++)
        {
            if (!par1World.isAirBlock(par3, y, par5) && par1World.getBlockId(par3, y, par5) != Block.leaves.blockID)
            {
                return false;
            }
        }
        setBlock(par1World, par3, par4 - 1, par5, Block.dirt.blockID);
        for (int y = par4 + height - 3; y <= par4 + height; y++)
        {
            int radius = y > par4 + height - 2 ? 1 : 2;
            for (int x = par3 - radius; x <= par3 + radius; x++)
            {
                for (int z = par5 - radius; z <= par5 + radius; z++)
                {
                    if (par1World.isAirBlock(x, y, z) && (Math.abs(x - par3) != radius || Math.abs(z - par5) != radius || par2Random.nextInt(2) == 0))
                    {
                        setBlockAndMetadata(par1World, x, y, z, Block.leaves.blockID, this.metaLeaves);
                        // Here vines only hang one block under the leaves, while Minecraft also
                        // puts them on the trunk and grows them downward.
                        if (this.vinesGrow && radius == 2 && par1World.isAirBlock(x, y - 1, z) && par2Random.nextInt(4) == 0)
                        {
                            setBlockAndMetadata(par1World, x, y - 1, z, Block.vine.blockID, 0);
                        }
                    }
                }
            }
        }
        for (int y = par4; y < par4 + height; y++)
        {
            setBlockAndMetadata(par1World, par3, y, par5, Block.wood.blockID, this.metaWood);
        }
        return true;
    }
}
