// Stand-in for Minecraft 1.5.2's BiomeGenForest (obfuscated abh, the name the mod tests biomes by; the mod's edit of it is BiomeForest): the forest.
package unnamed;

public class abh extends BiomeForest
{
    public abh(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
