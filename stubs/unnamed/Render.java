// Stand-in for Minecraft 1.5.2's Render: draws one kind of entity. Nothing draws here; renderers are kept in the
// RenderManager's map as ModLoader puts them there.
package unnamed;

public abstract class Render
{
    protected RenderManager renderManager;
    protected float shadowSize;

    public abstract void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9);

    public void setRenderManager(RenderManager par1RenderManager)
    {
        this.renderManager = par1RenderManager;
    }

    public FontRenderer getFontRenderer()
    {
        return this.renderManager.getFontRenderer();
    }

    protected void loadTexture(String par1Str) {}
}
