// Stand-in for Minecraft 1.5.2's CreativeTabs: the tabs of the creative inventory, by index and label.
package unnamed;

public class CreativeTabs
{
    /**
     * Only eight tabs are made, so slots 5 and 9 to 11 stay null; Minecraft fills all twelve.
     */
    public static final CreativeTabs[] creativeTabArray = new CreativeTabs[12];
    public static final CreativeTabs tabBlock = new CreativeTabs(0, "buildingBlocks");
    public static final CreativeTabs tabDecorations = new CreativeTabs(1, "decorations");
    public static final CreativeTabs tabRedstone = new CreativeTabs(2, "redstone");
    public static final CreativeTabs tabTransport = new CreativeTabs(3, "transportation");
    public static final CreativeTabs tabMisc = new CreativeTabs(4, "misc");
    public static final CreativeTabs tabFood = new CreativeTabs(6, "food");
    public static final CreativeTabs tabTools = new CreativeTabs(7, "tools");
    public static final CreativeTabs tabCombat = new CreativeTabs(8, "combat");
    public static final CreativeTabs b = tabBlock;
    public static final CreativeTabs c = tabDecorations;
    public static final CreativeTabs d = tabRedstone;
    public static final CreativeTabs f = tabMisc;
    public static final CreativeTabs i = tabTools;
    public static final CreativeTabs j = tabCombat;
    private final int tabIndex;
    private final String tabLabel;

    public CreativeTabs(int par1, String par2Str)
    {
        this.tabIndex = par1;
        this.tabLabel = par2Str;
        creativeTabArray[par1] = this;
    }
}
