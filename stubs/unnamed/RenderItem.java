// Stand-in for Minecraft 1.5.2's RenderItem, as screens use it to show stacks. Nothing is drawn here.
package unnamed;

/**
 * Nothing is drawn here, unlike Minecraft, whose methods draw a stack's icon, its enchantment
 * glint, and its count and damage bar.
 */
public class RenderItem
{
    public void renderItemIntoGui(FontRenderer par1FontRenderer, RenderEngine par2RenderEngine, ItemStack par3ItemStack, int par4, int par5) {}

    public void renderItemAndEffectIntoGUI(FontRenderer par1FontRenderer, RenderEngine par2RenderEngine, ItemStack par3ItemStack, int par4, int par5)
    {
        renderItemIntoGui(par1FontRenderer, par2RenderEngine, par3ItemStack, par4, par5);
    }

    public void renderItemOverlayIntoGUI(FontRenderer par1FontRenderer, RenderEngine par2RenderEngine, ItemStack par3ItemStack, int par4, int par5) {}

    public void a(FontRenderer par1FontRenderer, RenderEngine par2RenderEngine, ItemStack par3ItemStack, int par4, int par5) { renderItemAndEffectIntoGUI(par1FontRenderer, par2RenderEngine, par3ItemStack, par4, par5); }
    public void c(FontRenderer par1FontRenderer, RenderEngine par2RenderEngine, ItemStack par3ItemStack, int par4, int par5) { renderItemOverlayIntoGUI(par1FontRenderer, par2RenderEngine, par3ItemStack, par4, par5); }
}
