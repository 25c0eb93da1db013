/*
 * Draws three parts, named as cobwebs, from one 32 by 32 texture, each box with one size argument
 * of zero. The constructor lays out each part once. render draws the parts at the given scale
 * after calling the base render and setRotationAngles.
 */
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
    textureWidth = 32;
    textureHeight = 32;
    
      cobweb1 = new ModelPart(this, 0, 0);
      cobweb1.addBox(0F, 0F, 0F, 7, 7, 0);
      cobweb1.setRotationPoint(-5F, 14F, -4.5F);
      cobweb1.setTextureSize(32, 32);
      cobweb1.mirror = true;
      setRotation(cobweb1, 0F, 0F, 0F);
      cobweb2 = new ModelPart(this, 0, 8);
      cobweb2.addBox(0F, 0F, 0F, 4, 0, 4);
      cobweb2.setRotationPoint(-6F, 9F, -4F);
      cobweb2.setTextureSize(32, 32);
      cobweb2.mirror = true;
      // cobweb2 is the only part in this model given nonzero angles, tilting it about X and Z
      // around its pivot at (-6, 9, -4).
      setRotation(cobweb2, -0.2230717F, 0F, 0.0743572F);
      cobweb3 = new ModelPart(this, 0, 13);
      cobweb3.addBox(0F, 0F, -3F, 0, 6, 6);
      cobweb3.setRotationPoint(6.5F, 11F, 0F);
      cobweb3.setTextureSize(32, 32);
      cobweb3.mirror = true;
      setRotation(cobweb3, 0F, 0F, 0F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    // Called before any part is drawn, so any pose it sets on the parts is already in place for
    // this frame.
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      cobweb1.render(scale);
      cobweb2.render(scale);
      cobweb3.render(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

}
