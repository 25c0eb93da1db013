// Stand-in for Minecraft 1.5.2's GuiMainMenu.
package unnamed;

public class GuiMainMenu extends GuiScreen
{
}
