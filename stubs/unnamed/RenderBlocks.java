// Stand-in for Minecraft 1.5.2's RenderBlocks: draws the faces of blocks; nothing is drawn here.
package unnamed;

/**
 * Every face method here has an empty body, so nothing is drawn, unlike Minecraft, where each
 * draws one textured face of the block at the given position.
 */
public class RenderBlocks
{
    public boolean useInventoryTint = true;

    public void renderFaceYNeg(Block par1Block, double par2, double par4, double par6, Icon par8Icon) {}

    public void renderFaceYPos(Block par1Block, double par2, double par4, double par6, Icon par8Icon) {}

    public void renderFaceZNeg(Block par1Block, double par2, double par4, double par6, Icon par8Icon) {}

    public void renderFaceZPos(Block par1Block, double par2, double par4, double par6, Icon par8Icon) {}

    public void renderFaceXNeg(Block par1Block, double par2, double par4, double par6, Icon par8Icon) {}

    public void renderFaceXPos(Block par1Block, double par2, double par4, double par6, Icon par8Icon) {}

    public void a(Block par1Block, double par2, double par4, double par6, Icon par8Icon) { renderFaceYNeg(par1Block, par2, par4, par6, par8Icon); }
    public void b(Block par1Block, double par2, double par4, double par6, Icon par8Icon) { renderFaceYPos(par1Block, par2, par4, par6, par8Icon); }
    public void c(Block par1Block, double par2, double par4, double par6, Icon par8Icon) { renderFaceXPos(par1Block, par2, par4, par6, par8Icon); }
    public void d(Block par1Block, double par2, double par4, double par6, Icon par8Icon) { renderFaceXNeg(par1Block, par2, par4, par6, par8Icon); }
    public void e(Block par1Block, double par2, double par4, double par6, Icon par8Icon) { renderFaceZPos(par1Block, par2, par4, par6, par8Icon); }
    public void f(Block par1Block, double par2, double par4, double par6, Icon par8Icon) { renderFaceZNeg(par1Block, par2, par4, par6, par8Icon); }
}
