// Stand-in for Minecraft 1.5.2's MapColor: the colour a material has on maps.
package unnamed;

public class MapColor
{
    public static final MapColor air = new MapColor(0, 0);
    public static final MapColor grass = new MapColor(1, 8368696);
    public static final MapColor sand = new MapColor(2, 16247203);
    public static final MapColor cloth = new MapColor(3, 10987431);
    public static final MapColor tnt = new MapColor(4, 16711680);
    public static final MapColor ice = new MapColor(5, 10526975);
    public static final MapColor iron = new MapColor(6, 10987431);
    public static final MapColor foliage = new MapColor(7, 31744);
    public static final MapColor snow = new MapColor(8, 16777215);
    public static final MapColor clay = new MapColor(9, 10791096);
    public static final MapColor dirt = new MapColor(10, 9923917);
    public static final MapColor stone = new MapColor(11, 7368816);
    public static final MapColor water = new MapColor(12, 4210943);
    public static final MapColor fire = new MapColor(4, 16711680);
    public static final MapColor wood = new MapColor(13, 6837042);
    public static final MapColor sponge = new MapColor(2, 16247203);
    public static final MapColor netherrack = new MapColor(35, 7340544);
    public final int colorValue;

    private MapColor(int par1, int par2)
    {
        // The index is ignored here, unlike Minecraft, which keeps it as colorIndex and files the
        // colour in mapColorArray.
        this.colorValue = par2;
    }
}
