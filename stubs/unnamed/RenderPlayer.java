// Stand-in for Minecraft 1.5.2's RenderPlayer: draws players, their capes and the first-person arm. Nothing draws here;
// the cape a player wears is the one Cubed's CapeManager names.
package unnamed;

import me.rennomex.cubed.CapeManager;

public class RenderPlayer extends RenderLiving
{
    public RenderPlayer()
    {
        super(new ModelBiped(), 0.5F);
    }

    protected void renderSpecials(EntityPlayer par1EntityPlayer, float par2)
    {
        String cape = CapeManager.getCape(par1EntityPlayer.username, par1EntityPlayer);
        if (cape != null)
        {
            loadTexture(cape);
        }
    }

    public void renderFirstPersonArm(EntityPlayer par1EntityPlayer) {}

    public void b(EntityPlayer par1EntityPlayer) { renderFirstPersonArm(par1EntityPlayer); }
}
