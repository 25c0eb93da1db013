/*
 * Holds an integer x/z position and gives the straight-line distance between two; for example,
 * (0,0) and (3,4) are 5.0 apart.
 */
package me.rennomex.cubed;

public class Point2D
{
    public int x;
    public int z;

    public Point2D(int x, int z)
    {
        this.x = x;
        this.z = z;
    }

    public static double getDistanceToPoint(Point2D point1, Point2D point2)
    {
        int dx = point1.x - point2.x;
        int dz = point1.z - point2.z;
        return Math.sqrt(dx * dx + dz * dz);
    }
}
