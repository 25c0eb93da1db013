// Stand-in for Minecraft 1.5.2's StatList: every registered statistic.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StatList
{
    public static List b = new ArrayList();
    public static StatBase[] mineBlockStatArray = new StatBase[4096];

    // added for screens
    public static StatBase openInventory = new StatBase(1001, "stat.openInventory", StatBase.i).registerStat();
}
