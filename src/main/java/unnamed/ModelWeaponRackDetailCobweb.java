package unnamed;

public class ModelWeaponRackDetailCobweb
  extends ModelBase
{
  //fields
    ModelPart cobweb1;
    ModelPart cobweb2;
    ModelPart cobweb3;
  
  public ModelWeaponRackDetailCobweb()
  {
    t = 32;
    u = 32;
    
      cobweb1 = new ModelPart(this, 0, 0);
      cobweb1.a(0F, 0F, 0F, 7, 7, 0);
      cobweb1.a(-5F, 14F, -4.5F);
      cobweb1.b(32, 32);
      cobweb1.i = true;
      setRotation(cobweb1, 0F, 0F, 0F);
      cobweb2 = new ModelPart(this, 0, 8);
      cobweb2.a(0F, 0F, 0F, 4, 0, 4);
      cobweb2.a(-6F, 9F, -4F);
      cobweb2.b(32, 32);
      cobweb2.i = true;
      setRotation(cobweb2, -0.2230717F, 0F, 0.0743572F);
      cobweb3 = new ModelPart(this, 0, 13);
      cobweb3.a(0F, 0F, -3F, 0, 6, 6);
      cobweb3.a(6.5F, 11F, 0F);
      cobweb3.b(32, 32);
      cobweb3.i = true;
      setRotation(cobweb3, 0F, 0F, 0F);
  }
  
  @Override
  public void a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      cobweb1.a(scale);
      cobweb2.a(scale);
      cobweb3.a(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
