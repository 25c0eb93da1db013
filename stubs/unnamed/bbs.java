// Stand-in for Minecraft 1.5.2's ModelBook (obfuscated bbs): the open book of the enchantment table, drawn as a model.
package unnamed;

public class bbs extends ModelBase
{
    public ModelPart coverRight = new ModelPart(this).setTextureOffset(0, 0).addBox(-6.0F, -5.0F, 0.0F, 6, 10, 0);
    public ModelPart coverLeft = new ModelPart(this).setTextureOffset(16, 0).addBox(0.0F, -5.0F, 0.0F, 6, 10, 0);

    public void render(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        this.coverRight.render(par7);
        this.coverLeft.render(par7);
    }

    public void a(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7) { render(par1Entity, par2, par3, par4, par5, par6, par7); }
}
