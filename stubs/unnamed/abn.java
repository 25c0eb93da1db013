// Stand-in for Minecraft 1.5.2's BiomeGenSwamp (obfuscated abn, the name the mod tests biomes by): the swampland.
package unnamed;

public class abn extends BiomeGenBase
{
    public abn(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
