// Stand-in for Minecraft 1.5.2's EntityRenderer: renders the world as the view entity sees it. Nothing draws here and no
// render loop runs headless; its world render is where Cubed's shader and selection overlay are called.
package unnamed;

import me.rennomex.cubed.CubedRenderAdditions;
import me.rennomex.cubed.ShaderHelper;
import net.minecraft.client.Minecraft;

public class EntityRenderer
{
    private final Minecraft mc;

    public EntityRenderer(Minecraft par1Minecraft)
    {
        this.mc = par1Minecraft;
    }

    public void renderWorld(float par1, long par2)
    {
        ShaderHelper.useShader(par1, this.mc, this.mc.theWorld.provider.getShaderVariables());
        CubedRenderAdditions.renderWorldAlphaAdditions(par1, this, this.mc.h, this.mc.renderGlobal);
    }

    public float getFOVModifier(float par1, boolean par2)
    {
        return 70.0F;
    }

    public void updateRenderer() {}

    public float a(float par1, boolean par2) { return getFOVModifier(par1, par2); }
    public void a() { updateRenderer(); }
}
