package unnamed;

public class ModelWeaponRackDetailBonemealWall
  extends ModelBase
{
  //fields
    ModelPart moss1;
    ModelPart moss2;
    ModelPart plant;
    ModelPart greenstuff;
  
  public ModelWeaponRackDetailBonemealWall()
  {
    t = 32;
    u = 32;
    
      moss1 = new ModelPart(this, 0, 0);
      moss1.a(-3F, -0.1F, -0.1F, 10, 0, 3);
      moss1.a(0F, 14F, 4F);
      moss1.b(32, 32);
      moss1.i = true;
      setRotation(moss1, 0F, 0F, 0F);
      moss2 = new ModelPart(this, 0, 4);
      moss2.a(-3F, -0.1F, -0.1F, 10, 6, 0);
      moss2.a(0F, 14F, 4F);
      moss2.b(32, 32);
      moss2.i = true;
      setRotation(moss2, 0F, 0F, 0F);
      plant = new ModelPart(this, 0, 11);
      plant.a(-0.1F, 0F, -0.1F, 2, 9, 2);
      plant.a(-6F, 16F, 6F);
      plant.b(32, 32);
      plant.i = true;
      setRotation(plant, 0F, 0F, 0F);
      greenstuff = new ModelPart(this, 0, 23);
      greenstuff.a(-7F, -0.1F, 0F, 10, 0, 3);
      greenstuff.a(0F, 22F, 4F);
      greenstuff.b(32, 32);
      greenstuff.i = true;
      setRotation(greenstuff, 0F, 0F, 0F);
  }
  
  @Override
  public void a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      moss1.a(scale);
      moss2.a(scale);
      plant.a(scale);
      greenstuff.a(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
