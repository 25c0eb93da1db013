// Stand-in for Minecraft 1.5.2's BiomeGenTaiga (obfuscated abo, the name the mod tests biomes by; the mod's edit of it is BiomeTaiga): the taiga.
package unnamed;

public class abo extends BiomeTaiga
{
    public abo(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
