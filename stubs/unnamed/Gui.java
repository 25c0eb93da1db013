// Stand-in for Minecraft 1.5.2's Gui: what screens and buttons draw with. Nothing is drawn; text goes through the font
// renderer, which only measures it.
package unnamed;

public class Gui
{
    protected float zLevel;

    /**
     * Empty here, as is drawTexturedModalRect, while Minecraft's Gui draws both.
     */
    protected void drawGradientRect(int par1, int par2, int par3, int par4, int par5, int par6) {}

    public void drawCenteredString(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5)
    {
        par1FontRenderer.drawStringWithShadow(par2Str, par3 - par1FontRenderer.getStringWidth(par2Str) / 2, par4, par5);
    }

    public void drawString(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5)
    {
        par1FontRenderer.drawStringWithShadow(par2Str, par3, par4, par5);
    }

    public void drawTexturedModalRect(int par1, int par2, int par3, int par4, int par5, int par6) {}

    protected void a(int par1, int par2, int par3, int par4, int par5, int par6) { drawGradientRect(par1, par2, par3, par4, par5, par6); }
    public void a(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5) { drawCenteredString(par1FontRenderer, par2Str, par3, par4, par5); }
    public void b(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5) { drawString(par1FontRenderer, par2Str, par3, par4, par5); }
    public void b(int par1, int par2, int par3, int par4, int par5, int par6) { drawTexturedModalRect(par1, par2, par3, par4, par5, par6); }
}
