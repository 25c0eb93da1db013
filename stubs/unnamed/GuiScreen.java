// Stand-in for Minecraft 1.5.2's GuiScreen: a screen the client shows, its buttons, and the clicks and keys it gets.
// Nothing is drawn here. The client calls the obfuscated methods, whose bodies call the readable ones.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft mc;
    public int width;
    public int height;
    protected List buttonList = new ArrayList();
    public boolean allowUserInput;
    protected FontRenderer fontRenderer;
    private GuiButton selectedButton;

    public void drawScreen(int par1, int par2, float par3)
    {
        for (int n = 0; n < this.buttonList.size(); n++)
        {
            ((GuiButton) this.buttonList.get(n)).a(this.mc, par1, par2);
        }
    }

    /**
     * Escape (key code 1) closes the screen.
     */
    protected void keyTyped(char par1, int par2)
    {
        if (par2 == 1)
        {
            this.mc.displayGuiScreen(null);
            this.mc.setIngameFocus();
        }
    }

    /**
     * A left click on a button performs its action.
     */
    protected void mouseClicked(int par1, int par2, int par3)
    {
        if (par3 == 0)
        {
            for (int n = 0; n < this.buttonList.size(); n++)
            {
                GuiButton button = (GuiButton) this.buttonList.get(n);
                if (button.c(this.mc, par1, par2))
                {
                    this.selectedButton = button;
                    a(button);
                }
            }
        }
    }

    protected void mouseMovedOrUp(int par1, int par2, int par3)
    {
        if (this.selectedButton != null && par3 == 0)
        {
            this.selectedButton.a(par1, par2);
            this.selectedButton = null;
        }
    }

    protected void actionPerformed(GuiButton par1GuiButton) {}

    /**
     * The client shows this screen in a window of the given size: the buttons are made anew.
     */
    public void setWorldAndResolution(Minecraft par1Minecraft, int par2, int par3)
    {
        this.mc = par1Minecraft;
        this.fontRenderer = par1Minecraft.fontRenderer;
        this.width = par2;
        this.height = par3;
        this.buttonList.clear();
        A_();
    }

    public void initGui() {}

    public void updateScreen() {}

    public void onGuiClosed() {}

    public void drawDefaultBackground()
    {
        drawWorldBackground(0);
    }

    public void drawWorldBackground(int par1)
    {
        if (this.mc.theWorld != null)
        {
            drawGradientRect(0, 0, this.width, this.height, -1072689136, -804253680);
        }
        else
        {
            b(par1);
        }
    }

    public void drawBackground(int par1) {}

    public boolean doesGuiPauseGame()
    {
        return true;
    }

    /**
     * Headless input: the client hands the screen each key typed, and each mouse button pressed or released.
     */
    public void handleKeyboardInput(char par1, int par2)
    {
        a(par1, par2);
    }

    public void handleMouseInput(int par1, int par2, int par3, boolean par4)
    {
        if (par4)
        {
            a(par1, par2, par3);
        }
        else
        {
            b(par1, par2, par3);
        }
    }

    public void a(int par1, int par2, float par3) { drawScreen(par1, par2, par3); }
    protected void a(char par1, int par2) { keyTyped(par1, par2); }
    protected void a(int par1, int par2, int par3) { mouseClicked(par1, par2, par3); }
    protected void b(int par1, int par2, int par3) { mouseMovedOrUp(par1, par2, par3); }
    protected void a(GuiButton par1GuiButton) { actionPerformed(par1GuiButton); }
    public void A_() { initGui(); }
    public void c() { updateScreen(); }
    public void b() { onGuiClosed(); }
    public void e() { drawDefaultBackground(); }
    public boolean f() { return doesGuiPauseGame(); }
    public void b(int par1) { drawBackground(par1); }
}
