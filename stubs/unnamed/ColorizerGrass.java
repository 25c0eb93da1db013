// Stand-in for Minecraft 1.5.2's ColorizerGrass: the grass colour for a temperature and a rainfall (both 0..1), blended
// from a dry yellow-green to a wet green.
package unnamed;

public class ColorizerGrass
{
    public static int getGrassColor(double par0, double par2)
    {
        double wet = par2 * par0;
        int r = (int) (191 - 120 * wet), g = (int) (183 - 20 * wet), b = (int) (85 - 30 * wet);
        return r << 16 | g << 8 | b;
    }
}
