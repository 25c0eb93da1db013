// Stand-in for Minecraft 1.5.2's BiomeGenPlains (obfuscated abk, the name the mod tests biomes by; the mod's edit of it is BiomePlains): the plains.
package unnamed;

public class abk extends BiomePlains
{
    public abk(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
