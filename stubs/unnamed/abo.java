// Stand-in for Minecraft 1.5.2's BiomeGenTaiga (obfuscated abo, the name the mod tests biomes by): the taiga.
package unnamed;

public class abo extends BiomeGenBase
{
    public abo(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
