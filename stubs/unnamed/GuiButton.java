// Stand-in for Minecraft 1.5.2's GuiButton: a button of a screen.
package unnamed;

public class GuiButton
{
    public int id;
    public int xPosition;
    public int yPosition;
    public String displayString;

    public GuiButton(int par1, int par2, int par3, String par4Str)
    {
        this.id = par1;
        this.xPosition = par2;
        this.yPosition = par3;
        this.displayString = par4Str;
    }
}
