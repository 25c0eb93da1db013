// Stand-in for Minecraft 1.5.2's Achievement: a statistic that is unlocked once, shown at a place of the achievement map.
package unnamed;

public class Achievement extends StatBase
{
    public final int displayColumn;
    public final int displayRow;
    public final Achievement parentAchievement;

    public Achievement(int par1, String par2Str)
    {
        this(par1, par2Str, 0, 0, null, null);
    }

    public Achievement(int par1, String par2Str, int par3, int par4, Block par5Block, Achievement par6Achievement)
    {
        super(5242880 + par1, "achievement." + par2Str, 0);
        this.displayColumn = par3;
        this.displayRow = par4;
        this.parentAchievement = par6Achievement;
    }

    public Achievement registerAchievement()
    {
        registerStat();
        AchievementList.achievementList.add(this);
        return this;
    }

    public Achievement c() { return registerAchievement(); }
}
