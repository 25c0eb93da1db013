/*
 * Builds two small box parts, named as pouches, on a 32 by 32 texture. It draws them at the
 * caller's scale after calling the base render and setRotationAngles.
 */
package unnamed;

public class ModelWeaponRackDetailLeatherWall
  extends ModelBase
{
  //fields
    ModelPart pouch1;
    ModelPart pouch2;
  
  public ModelWeaponRackDetailLeatherWall()
  {
    textureWidth = 32;
    textureHeight = 32;
    
      pouch1 = new ModelPart(this, 0, 0);
      pouch1.addBox(0F, 0F, -1F, 1, 4, 3);
      pouch1.setRotationPoint(-7F, 10F, 6F);
      pouch1.setTextureSize(32, 32);
      pouch1.mirror = true;
      // Both pouches have their pivot at z = 6, and each is given a small angle about all three
      // axes.
      setRotation(pouch1, -0.1115358F, 0.0371786F, 0.1115358F);
      pouch2 = new ModelPart(this, 0, 8);
      pouch2.addBox(-2F, 0F, 0F, 4, 5, 2);
      pouch2.setRotationPoint(2F, 9F, 6F);
      pouch2.setTextureSize(32, 32);
      pouch2.mirror = true;
      setRotation(pouch2, -0.0743572F, 0.1487144F, 0.0371786F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      pouch1.render(scale);
      pouch2.render(scale);
  }
  
  /**
   * Sets the three angle fields together on each call; only the constructor uses it.
   */
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

}
