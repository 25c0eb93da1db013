/*
 * Builds four box parts, named as pouches, on a 32 by 32 texture and draws them. Each part's box,
 * pivot and angles are fixed in the constructor. render calls the base render and
 * setRotationAngles, then redraws all four in field order at the scale it is given.
 */
package unnamed;

public class ModelWeaponRackDetailLeather
  extends ModelBase
{
  //fields
    ModelPart pouch1;
    ModelPart pouch2;
    ModelPart pouch3;
    ModelPart pouch4;
  
  public ModelWeaponRackDetailLeather()
  {
    textureWidth = 32;
    textureHeight = 32;
    
      // The offset pairs (0,0), (0,11), (0,23) and (17,0) set where each pouch reads in the shared
      // texture. They have to stay within the 32 by 32 size set above.
      pouch1 = new ModelPart(this, 0, 0);
      pouch1.addBox(-3F, 0F, 0F, 5, 7, 3);
      pouch1.setRotationPoint(6F, 17.2F, 5F);
      pouch1.setTextureSize(32, 32);
      pouch1.mirror = true;
      setRotation(pouch1, 0.1858931F, 0F, 0F);
      pouch2 = new ModelPart(this, 0, 11);
      pouch2.addBox(0F, 0F, -2F, 3, 6, 5);
      pouch2.setRotationPoint(5F, 18.5F, 0F);
      pouch2.setTextureSize(32, 32);
      pouch2.mirror = true;
      setRotation(pouch2, 0F, -0.1115358F, -0.3346075F);
      pouch3 = new ModelPart(this, 0, 23);
      pouch3.addBox(0F, 0F, -1F, 4, 5, 3);
      pouch3.setRotationPoint(-8F, 19F, -5F);
      pouch3.setTextureSize(32, 32);
      pouch3.mirror = true;
      // pouch3 is turned about both X and Y, and its Y angle is the largest in this model.
      setRotation(pouch3, -0.1858931F, 0.6320364F, 0F);
      pouch4 = new ModelPart(this, 17, 0);
      pouch4.addBox(0F, 0F, -0.5F, 1, 4, 3);
      pouch4.setRotationPoint(7F, 10F, 3F);
      pouch4.setTextureSize(32, 32);
      pouch4.mirror = true;
      setRotation(pouch4, 0.0371786F, 0F, 0F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      pouch1.render(scale);
      pouch2.render(scale);
      pouch3.render(scale);
      pouch4.render(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

}
