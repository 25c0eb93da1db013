// Stand-in for Minecraft 1.5.2's ItemRenderer: draws the item held in first person. Nothing draws here; a written book
// held is drawn open by Cubed's BookRenderer.
package unnamed;

import me.rennomex.cubed.BookRenderer;
import net.minecraft.client.Minecraft;

public class ItemRenderer
{
    private final Minecraft mc;
    private final BookRenderer bookRenderer;

    public ItemRenderer(Minecraft par1Minecraft)
    {
        this.mc = par1Minecraft;
        this.bookRenderer = new BookRenderer(par1Minecraft.fontRenderer);
    }

    public void renderItemInFirstPerson(float par1)
    {
        ItemStack stack = this.mc.thePlayer.getHeldItem();
        if (stack != null && stack.itemID == Item.writtenBook.itemID)
        {
            this.bookRenderer.renderBook(par1, stack, this.mc, this.mc.thePlayer, 1.0F, 1.0F);
        }
    }
}
