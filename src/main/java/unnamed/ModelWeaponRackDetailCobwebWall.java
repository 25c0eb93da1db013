/*
 * Builds and draws two flat parts, named as cobwebs, on a 32 by 32 texture, each turned only about
 * the X axis. The constructor sets them up once, and render draws both at the caller's scale.
 */
package unnamed;

public class ModelWeaponRackDetailCobwebWall
  extends ModelBase
{
  //fields
    ModelPart cobweb1;
    ModelPart cobweb2;

  public ModelWeaponRackDetailCobwebWall()
  {
    textureWidth = 32;
    textureHeight = 32;
    
      cobweb1 = new ModelPart(this, 0, 0);
      cobweb1.addBox(0F, 0F, 0F, 7, 7, 0);
      cobweb1.setRotationPoint(-3F, 8F, 7F);
      cobweb1.setTextureSize(32, 32);
      cobweb1.mirror = true;
      // The two cobwebs lean opposite ways about X: cobweb1 gets a negative angle and cobweb2 a
      // positive one.
      setRotation(cobweb1, -0.1115358F, 0F, 0F);
      cobweb2 = new ModelPart(this, 0, 8);
      cobweb2.addBox(0F, 0F, 0F, 6, 5, 0);
      cobweb2.setRotationPoint(-7F, 15F, 5F);
      cobweb2.setTextureSize(32, 32);
      cobweb2.mirror = true;
      setRotation(cobweb2, 0.1858931F, 0F, 0F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      cobweb1.render(scale);
      cobweb2.render(scale);
  }
  
  /**
   * Writes all three angle fields on each call, so an axis given zero has no tilt; only the
   * constructor calls this helper.
   */
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

}
