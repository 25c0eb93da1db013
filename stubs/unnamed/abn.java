// Stand-in for Minecraft 1.5.2's BiomeGenSwamp (obfuscated abn, the name the mod tests biomes by; the mod's edit of it is BiomeSwamp): the swampland.
package unnamed;

public class abn extends BiomeSwamp
{
    public abn(int par1, String par2Str)
    {
        super(par1);
        setBiomeName(par2Str);
    }
}
