// Stand-in for Minecraft 1.5.2's WorldGenLiquids: a spring of the liquid in a stone wall with one open side.
package unnamed;

import java.util.Random;

public class WorldGenLiquids extends WorldGenerator
{
    private final int liquidBlockId;

    public WorldGenLiquids(int par1)
    {
        this.liquidBlockId = par1;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        int stone = Block.stone.blockID;
        // Unlike Minecraft, the three other sides need not be stone, and the spot cannot be air.
        if (par1World.getBlockId(par3, par4, par5) != stone || par1World.getBlockId(par3, par4 + 1, par5) != stone || par1World.getBlockId(par3, par4 - 1, par5) != stone)
        {
            return false;
        }
        int open = (par1World.isAirBlock(par3 - 1, par4, par5) ? 1 : 0) + (par1World.isAirBlock(par3 + 1, par4, par5) ? 1 : 0)
            + (par1World.isAirBlock(par3, par4, par5 - 1) ? 1 : 0) + (par1World.isAirBlock(par3, par4, par5 + 1) ? 1 : 0);
        if (open != 1)
        {
            return false;
        }
        par1World.setBlock(par3, par4, par5, this.liquidBlockId, 0, 2);
        return true;
    }
}
