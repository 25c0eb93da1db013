// Stand-in for Minecraft 1.5.2's BiomeGenDesert (obfuscated abb, the name the mod tests biomes by; the mod's edit of it is BiomeCaves): the desert.
package unnamed;

public class abb extends BiomeCaves
{
    public abb(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
