// Stand-in for Minecraft 1.5.2's StatList: every registered statistic.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StatList
{
    public static List b = new ArrayList();
    public static StatBase[] mineBlockStatArray = new StatBase[4096];
}
