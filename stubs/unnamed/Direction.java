// Stand-in for Minecraft 1.5.2's Direction: the four horizontal directions (0 south, 1 west, 2 north, 3 east).
package unnamed;

public class Direction
{
    public static final int[] offsetX = {0, -1, 0, 1};
    public static final int[] offsetZ = {1, 0, -1, 0};
    public static final int[] rotateOpposite = {2, 3, 0, 1};
}
