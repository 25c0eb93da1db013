// Stand-in for Minecraft 1.5.2's GameRules.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
    private final Map rules = new HashMap();

    public GameRules()
    {
        this.rules.put("commandBlockOutput", "true");
    }

    public boolean getGameRuleBooleanValue(String par1Str)
    {
        return Boolean.parseBoolean((String) this.rules.get(par1Str));
    }

    public boolean b(String par1Str) { return getGameRuleBooleanValue(par1Str); }
}
