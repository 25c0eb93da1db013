// Stand-in for Minecraft 1.5.2's BiomeGenOcean (obfuscated abj, the name the mod tests biomes by): the ocean, under water.
package unnamed;

public class abj extends BiomeGenBase
{
    public abj(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
