// Stand-in for the Minecraft 1.5.2 renderer that the mod edited to draw sun flares; nothing is drawn here.
package unnamed;

public class aww
{
    // Cubed's additions to aww
    public static float[] sunFlareSizes = { 0.5F, 1.0F, 2.0F };
}
