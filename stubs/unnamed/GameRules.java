// Stand-in for Minecraft 1.5.2's GameRules: the rules of a world by name, with Minecraft's defaults.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Minecraft's, these rules can't be set or saved here: each keeps its default.
 */
public class GameRules
{
    private final Map rules = new HashMap();

    public GameRules()
    {
        this.rules.put("doFireTick", "true");
        this.rules.put("mobGriefing", "true");
        this.rules.put("keepInventory", "false");
        this.rules.put("doMobSpawning", "true");
        this.rules.put("doMobLoot", "true");
        this.rules.put("doTileDrops", "true");
        this.rules.put("commandBlockOutput", "true");
    }

    public boolean getGameRuleBooleanValue(String par1Str)
    {
        return Boolean.parseBoolean((String) this.rules.get(par1Str));
    }

    public boolean b(String par1Str) { return getGameRuleBooleanValue(par1Str); }
}
