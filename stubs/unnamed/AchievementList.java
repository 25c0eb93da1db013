// Stand-in for Minecraft 1.5.2's AchievementList: the registered achievements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AchievementList
{
    public static List achievementList = new ArrayList();
    public static Achievement r = new Achievement(17, "r").registerAchievement();
}
