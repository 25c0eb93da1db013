package unnamed;

public class ModelWeaponRackDetailLeatherWall
  extends ModelBase
{
  //fields
    ModelPart pouch1;
    ModelPart pouch2;
  
  public ModelWeaponRackDetailLeatherWall()
  {
    t = 32;
    u = 32;
    
      pouch1 = new ModelPart(this, 0, 0);
      pouch1.a(0F, 0F, -1F, 1, 4, 3);
      pouch1.a(-7F, 10F, 6F);
      pouch1.b(32, 32);
      pouch1.i = true;
      setRotation(pouch1, -0.1115358F, 0.0371786F, 0.1115358F);
      pouch2 = new ModelPart(this, 0, 8);
      pouch2.a(-2F, 0F, 0F, 4, 5, 2);
      pouch2.a(2F, 9F, 6F);
      pouch2.b(32, 32);
      pouch2.i = true;
      setRotation(pouch2, -0.0743572F, 0.1487144F, 0.0371786F);
  }
  
  @Override
  public void a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      pouch1.a(scale);
      pouch2.a(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
