// Stand-in for Minecraft 1.5.2's RenderBiped: draws a humanoid living entity (not here: nothing draws).
package unnamed;

public class RenderBiped extends RenderLiving
{
    protected ModelBiped modelBipedMain;

    public RenderBiped(ModelBiped par1ModelBiped, float par2)
    {
        super(par1ModelBiped, par2);
        this.modelBipedMain = par1ModelBiped;
    }
}
