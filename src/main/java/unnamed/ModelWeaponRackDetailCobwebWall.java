package unnamed;

public class ModelWeaponRackDetailCobwebWall
  extends ModelBase
{
  //fields
    ModelPart cobweb1;
    ModelPart cobweb2;

  public ModelWeaponRackDetailCobwebWall()
  {
    t = 32;
    u = 32;
    
      cobweb1 = new ModelPart(this, 0, 0);
      cobweb1.a(0F, 0F, 0F, 7, 7, 0);
      cobweb1.a(-3F, 8F, 7F);
      cobweb1.b(32, 32);
      cobweb1.i = true;
      setRotation(cobweb1, -0.1115358F, 0F, 0F);
      cobweb2 = new ModelPart(this, 0, 8);
      cobweb2.a(0F, 0F, 0F, 6, 5, 0);
      cobweb2.a(-7F, 15F, 5F);
      cobweb2.b(32, 32);
      cobweb2.i = true;
      setRotation(cobweb2, 0.1858931F, 0F, 0F);
  }
  
  @Override
  public void a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      cobweb1.a(scale);
      cobweb2.a(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
