// Stand-in for Minecraft 1.5.2's StatFileWriter: the player's statistics, kept in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StatFileWriter
{
    private Map statsMap = new HashMap();

    public void writeStat(StatBase par1StatBase, int par2)
    {
        this.statsMap.put(par1StatBase, Integer.valueOf(getStatValue(par1StatBase) + par2));
    }

    public Map getStatsMap()
    {
        return new HashMap(this.statsMap);
    }

    public void loadStats(Map par1Map)
    {
        this.statsMap = new HashMap(par1Map);
    }

    public void saveStats(Map par1Map) {}

    public void mergeStats(Map par1Map)
    {
        this.statsMap.putAll(par1Map);
    }

    public boolean hasAchievementUnlocked(Achievement par1Achievement)
    {
        return this.statsMap.containsKey(par1Achievement);
    }

    /**
     * Always true in this stub, whereas Minecraft's requires the achievement's parent to be
     * unlocked first.
     */
    public boolean canUnlockAchievement(Achievement par1Achievement)
    {
        return true;
    }

    public int getStatValue(StatBase par1StatBase)
    {
        Integer value = (Integer) this.statsMap.get(par1StatBase);
        return value == null ? 0 : value.intValue();
    }

    public void flushStats() {}

    public void syncStats() {}

    public int a(StatBase par1StatBase) { return getStatValue(par1StatBase); }
}
