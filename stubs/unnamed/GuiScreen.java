// Stand-in for Minecraft 1.5.2's GuiScreen: a screen the client shows; nothing is drawn here.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
    public Minecraft mc;
}
