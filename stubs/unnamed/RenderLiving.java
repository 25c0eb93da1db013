// Stand-in for Minecraft 1.5.2's RenderLiving: draws a living entity with its model (not here: nothing draws). The
// hooks its subclasses override are declared in the forms they are written in.
package unnamed;

public class RenderLiving extends Render
{
    protected ModelBase mainModel;
    protected ModelBase renderPassModel;

    public RenderLiving(ModelBase par1ModelBase, float par2)
    {
        this.mainModel = par1ModelBase;
        this.shadowSize = par2;
    }

    public void setRenderPassModel(ModelBase par1ModelBase)
    {
        this.renderPassModel = par1ModelBase;
    }

    public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {}

    protected void doRender(EntityLiving par1EntityLiving, double par2, double par4, double par6) {}

    protected void preRenderCallback(EntityLiving par1EntityLiving, float par2) {}

    protected void preRenderCallback(Entity par1Entity, float par2) {}

    protected int shouldRenderPass(EntityLiving par1EntityLiving, int par2, float par3)
    {
        return -1;
    }

    protected int shouldRenderPass(Entity par1Entity, int par2, float par3)
    {
        return -1;
    }

    protected void renderExtras(Entity par1Entity, double par2, double par4, double par6) {}
}
