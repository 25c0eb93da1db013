// Stand-in for Minecraft 1.5.2's Achievement: a statistic that is unlocked once.
package unnamed;

public class Achievement extends StatBase
{
    public Achievement(int par1, String par2Str)
    {
        super(5242880 + par1, "achievement." + par2Str, 0);
    }
}
