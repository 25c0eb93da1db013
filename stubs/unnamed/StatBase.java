// Stand-in for Minecraft 1.5.2's StatBase: a statistic with an id, a name and the type its value is shown as.
package unnamed;

public class StatBase
{
    public static final int i = 1;
    public static final int j = 2;
    public final int statId;
    final String statName;
    public int b;

    public StatBase(int par1, String par2Str, int par3)
    {
        this.statId = par1;
        this.statName = par2Str;
        this.b = par3;
    }

    public StatBase registerStat()
    {
        StatList.b.add(this);
        return this;
    }

    public String getName()
    {
        return StringTranslate.getInstance().translateKey(this.statName);
    }

    public String i() { return getName(); }
}
