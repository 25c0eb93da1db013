// Stand-in for Minecraft 1.5.2's WorldGenClay: a disc of clay replacing dirt and sand at water.
package unnamed;

import java.util.Random;

public class WorldGenClay extends WorldGenerator
{
    private final int numberOfBlocks;

    public WorldGenClay(int par1)
    {
        this.numberOfBlocks = par1;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        if (par1World.getBlockMaterial(par3, par4, par5) != Material.water)
        {
            return false;
        }
        int r = par2Random.nextInt(this.numberOfBlocks - 2) + 2;
        for (int x = par3 - r; x <= par3 + r; x++)
        {
            for (int z = par5 - r; z <= par5 + r; z++)
            {
                for (int y = par4 - 1; y <= par4 + 1 && (x - par3) * (x - par3) + (z - par5) * (z - par5) <= r * r; y++)
                {
                    int id = par1World.getBlockId(x, y, z);
                    // Dirt and sand become clay here; Minecraft's WorldGenClay replaces dirt and
                    // clay, leaving sand alone.
                    if (id == Block.dirt.blockID || id == Block.sand.blockID)
                    {
                        par1World.setBlock(x, y, z, Block.blockClay.blockID, 0, 2);
                    }
                }
            }
        }
        return true;
    }
}
