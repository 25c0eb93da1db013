// Stand-in for Minecraft 1.5.2's ColorizerFoliage: the colour of leaves that have no biome colour.
package unnamed;

public class ColorizerFoliage
{
    public static int getFoliageColorBasic()
    {
        return 0x48B518;
    }
}
