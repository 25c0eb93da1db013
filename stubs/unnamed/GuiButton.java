// Stand-in for Minecraft 1.5.2's GuiButton: a button of a screen, which a click inside it presses. Nothing is drawn.
// The screen calls the obfuscated methods, whose bodies call the readable ones.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
    protected int width;
    protected int height;
    public int xPosition;
    public int yPosition;
    public String displayString;
    public int id;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButton(int par1, int par2, int par3, String par4Str)
    {
        this(par1, par2, par3, 200, 20, par4Str);
    }

    public GuiButton(int par1, int par2, int par3, int par4, int par5, String par6Str)
    {
        this.id = par1;
        this.xPosition = par2;
        this.yPosition = par3;
        this.width = par4;
        this.height = par5;
        this.displayString = par6Str;
    }

    /**
     * 0 if disabled, 2 if the mouse is over it, else 1.
     */
    protected int getHoverState(boolean par1)
    {
        return !this.enabled ? 0 : par1 ? 2 : 1;
    }

    public void drawButton(Minecraft par1Minecraft, int par2, int par3)
    {
        if (this.visible)
        {
            boolean hover = par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
            a(hover);
            b(par1Minecraft, par2, par3);
            // The text is always this light grey here, while Minecraft uses other colours for a
            // disabled or hovered button.
            drawCenteredString(par1Minecraft.fontRenderer, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, 14737632);
        }
    }

    protected void mouseDragged(Minecraft par1Minecraft, int par2, int par3) {}

    public void mouseReleased(int par1, int par2) {}

    public boolean mousePressed(Minecraft par1Minecraft, int par2, int par3)
    {
        return this.enabled && this.visible && par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
    }

    protected int a(boolean par1) { return getHoverState(par1); }
    public void a(Minecraft par1Minecraft, int par2, int par3) { drawButton(par1Minecraft, par2, par3); }
    protected void b(Minecraft par1Minecraft, int par2, int par3) { mouseDragged(par1Minecraft, par2, par3); }
    public void a(int par1, int par2) { mouseReleased(par1, par2); }
    public boolean c(Minecraft par1Minecraft, int par2, int par3) { return mousePressed(par1Minecraft, par2, par3); }
}
