// Stand-in for Minecraft 1.5.2's OpenGlHelper: the texture units a screen switches between. Nothing is drawn here.
package unnamed;

public class OpenGlHelper
{
    public static int defaultTexUnit = 33984;
    public static int lightmapTexUnit = 33985;

    public static void setActiveTexture(int par0) {}

    public static void a(int par0) { setActiveTexture(par0); }
}
