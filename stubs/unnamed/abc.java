// Stand-in for Minecraft 1.5.2's BiomeGenHills (obfuscated abc, the name the mod tests biomes by): the extreme hills.
package unnamed;

public class abc extends BiomeGenBase
{
    public abc(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
