// Stand-in for Minecraft 1.5.2's GuiStats (under the name the project's PlayerInventoryGui opens): the statistics screen,
// opened from the inventory. Nothing is drawn here.
package unnamed;

public class RecipeBookGui extends GuiScreen
{
    protected GuiScreen parentGui;
    protected StatFileWriter statFileWriter;

    public RecipeBookGui(GuiScreen par1GuiScreen, StatFileWriter par2StatFileWriter)
    {
        this.parentGui = par1GuiScreen;
        this.statFileWriter = par2StatFileWriter;
    }
}
