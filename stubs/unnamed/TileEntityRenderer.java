// Stand-in for Minecraft 1.5.2's TileEntityRenderer: it hands each tile entity to the special renderer of its class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TileEntityRenderer
{
    public static TileEntityRenderer instance = new TileEntityRenderer();
    public final Map specialRendererMap = new HashMap();
    public RenderEngine renderEngine;
    public FontRenderer fontRenderer;

    public TileEntitySpecialRenderer getSpecialRendererForEntity(TileEntity par1TileEntity)
    {
        // Only the exact class is looked up here; Minecraft also tries its superclasses.
        return par1TileEntity == null ? null : (TileEntitySpecialRenderer) this.specialRendererMap.get(par1TileEntity.getClass());
    }

    public void renderTileEntityAt(TileEntity par1TileEntity, double par2, double par4, double par6, float par8)
    {
        TileEntitySpecialRenderer renderer = getSpecialRendererForEntity(par1TileEntity);
        if (renderer != null)
        {
            renderer.a(par1TileEntity, par2, par4, par6, par8);
        }
    }
}
