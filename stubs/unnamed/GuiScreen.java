// Stand-in for Minecraft 1.5.2's GuiScreen: a screen the client shows; nothing is drawn here.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
    public Minecraft mc;

    // added for worldgen
    public int width;
    public int height;
    protected FontRenderer fontRenderer;

    protected void actionPerformed(GuiButton par1GuiButton) {}

    public void onGuiClosed() {}

    public void drawTexturedModalRect(int par1, int par2, int par3, int par4, int par5, int par6) {}
}
