// Stand-in for Minecraft 1.5.2's WorldGenerator: places one feature at a spot of a world. The host calls the obfuscated
// a(...), which runs generate(...), so a generator overriding either name takes effect.
package unnamed;

import java.util.Random;

public abstract class WorldGenerator
{
    private final boolean doBlockNotify;

    public WorldGenerator()
    {
        this(false);
    }

    public WorldGenerator(boolean par1)
    {
        this.doBlockNotify = par1;
    }

    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        return false;
    }

    public void setScale(double par1, double par3, double par5) {}

    protected void setBlock(World par1World, int par2, int par3, int par4, int par5)
    {
        setBlockAndMetadata(par1World, par2, par3, par4, par5, 0);
    }

    protected void setBlockAndMetadata(World par1World, int par2, int par3, int par4, int par5, int par6)
    {
        par1World.setBlock(par2, par3, par4, par5, par6, this.doBlockNotify ? 3 : 2);
    }

    public boolean a(World par1World, Random par2Random, int par3, int par4, int par5) { return generate(par1World, par2Random, par3, par4, par5); }
}
