// Stand-in for Minecraft 1.5.2's BiomeGenJungle (obfuscated abe, the name the mod tests biomes by): the jungle.
package unnamed;

public class abe extends BiomeGenBase
{
    public abe(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
