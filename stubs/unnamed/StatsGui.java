// Stand-in for Minecraft 1.5.2's GuiAchievements (under the name the project's PlayerInventoryGui opens): the achievements
// screen, opened from the inventory. Nothing is drawn here.
package unnamed;

public class StatsGui extends GuiScreen
{
    protected StatFileWriter statFileWriter;

    public StatsGui(StatFileWriter par1StatFileWriter)
    {
        this.statFileWriter = par1StatFileWriter;
    }
}
