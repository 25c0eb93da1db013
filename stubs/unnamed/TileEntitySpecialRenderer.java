// Stand-in for Minecraft 1.5.2's TileEntitySpecialRenderer: draws one kind of tile entity (nothing is drawn here).
package unnamed;

public abstract class TileEntitySpecialRenderer
{
    protected TileEntityRenderer tileEntityRenderer;

    /**
     * Abstract in Minecraft; here it has an empty body and draws nothing.
     */
    public void renderTileEntityAt(TileEntity par1TileEntity, double par2, double par4, double par6, float par8) {}

    public void setTileEntityRenderer(TileEntityRenderer par1TileEntityRenderer)
    {
        this.tileEntityRenderer = par1TileEntityRenderer;
    }

    protected void bindTextureByName(String par1Str)
    {
        if (this.tileEntityRenderer != null && this.tileEntityRenderer.renderEngine != null)
        {
            this.tileEntityRenderer.renderEngine.bindTexture(par1Str);
        }
    }

    public FontRenderer getFontRenderer()
    {
        return this.tileEntityRenderer.fontRenderer;
    }

    public void a(TileEntity par1TileEntity, double par2, double par4, double par6, float par8) { renderTileEntityAt(par1TileEntity, par2, par4, par6, par8); }
    protected void a(String par1Str) { bindTextureByName(par1Str); }
    public FontRenderer b() { return getFontRenderer(); }
}
