// Stand-in for Minecraft 1.5.2's RenderHelper. Nothing is drawn here.
package unnamed;

public class RenderHelper
{
    public static void disableStandardItemLighting() {}

    public static void enableStandardItemLighting() {}

    public static void a() { disableStandardItemLighting(); }
    public static void b() { enableStandardItemLighting(); }
}
