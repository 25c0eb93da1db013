/*
 * Builds and draws eight small parts, four named tinder and four named shroom, from one 32 by 32
 * texture. The constructor sets each part's texture offset, box, pivot, mirror flag and angles
 * once. render calls the base render and setRotationAngles, then draws the tinder parts first and
 * the shroom parts after them, all at the scale passed in. The tinder pivots all lie at x = 6, z =
 * 6 and differ only in height. The shroom pivots all sit at y = 21 with negative x.
 */
package unnamed;

public class ModelWeaponRackDetailMushroomsWall
  extends ModelBase
{
  //fields
    ModelPart tinder1;
    ModelPart tinder2;
    ModelPart tinder3;
    ModelPart tinder4;
    ModelPart shroom1;
    ModelPart shroom2;
    ModelPart shroom3;
    ModelPart shroom4;
  
  public ModelWeaponRackDetailMushroomsWall()
  {
    textureWidth = 32;
    textureHeight = 32;
    
      // The tinder texture offsets run down column u = 0 at v = 0, 8, 4 and 13, and the shroom
      // parts use column u = 15 at v = 0, 3, 6 and 9. This keeps the two groups apart in the
      // texture.
      tinder1 = new ModelPart(this, 0, 0);
      tinder1.addBox(-1.2F, -1F, -1F, 2, 1, 2);
      tinder1.setRotationPoint(6F, 13.5F, 6F);
      tinder1.setTextureSize(32, 32);
      tinder1.mirror = true;
      setRotation(tinder1, 0.1115358F, -0.6320364F, 0F);
      tinder2 = new ModelPart(this, 0, 8);
      tinder2.addBox(-1F, 1F, -1F, 2, 1, 3);
      tinder2.setRotationPoint(6F, 15F, 6F);
      tinder2.setTextureSize(32, 32);
      tinder2.mirror = true;
      setRotation(tinder2, -0.0371786F, 0.4833219F, 0.1487144F);
      tinder3 = new ModelPart(this, 0, 4);
      tinder3.addBox(-1F, 0F, 0F, 2, 1, 2);
      tinder3.setRotationPoint(6F, 14.5F, 6F);
      tinder3.setTextureSize(32, 32);
      tinder3.mirror = true;
      setRotation(tinder3, 0F, 0.4461433F, 0F);
      tinder4 = new ModelPart(this, 0, 13);
      tinder4.addBox(-1F, 0F, -1.5F, 2, 1, 2);
      tinder4.setRotationPoint(6F, 18F, 6F);
      tinder4.setTextureSize(32, 32);
      tinder4.mirror = true;
      setRotation(tinder4, 0F, 1.33843F, 0.0743572F);
      // Every shroom box is a single 1 by 1 by 1 cube. shroom1 and shroom2 share the pivot (-6,
      // 21, 6) but start their boxes on opposite sides of it, at x = 0 and x = -1.
      shroom1 = new ModelPart(this, 15, 0);
      shroom1.addBox(0F, 0F, -1F, 1, 1, 1);
      shroom1.setRotationPoint(-6F, 21F, 6F);
      shroom1.setTextureSize(32, 32);
      shroom1.mirror = true;
      setRotation(shroom1, 0.2602503F, 0.5576792F, 0F);
      shroom2 = new ModelPart(this, 15, 3);
      shroom2.addBox(-1F, 0F, 0F, 1, 1, 1);
      shroom2.setRotationPoint(-6F, 21F, 6F);
      shroom2.setTextureSize(32, 32);
      shroom2.mirror = true;
      setRotation(shroom2, -0.1115358F, 0.2230717F, 0.0371786F);
      shroom3 = new ModelPart(this, 15, 6);
      shroom3.addBox(0F, 0F, -1F, 1, 1, 1);
      shroom3.setRotationPoint(-7F, 21F, 5F);
      shroom3.setTextureSize(32, 32);
      shroom3.mirror = true;
      setRotation(shroom3, 0.5205006F, 0.4833219F, 0F);
      shroom4 = new ModelPart(this, 15, 9);
      shroom4.addBox(1F, 0F, 0F, 1, 1, 1);
      shroom4.setRotationPoint(-5F, 21F, 5F);
      shroom4.setTextureSize(32, 32);
      shroom4.mirror = true;
      setRotation(shroom4, 0F, 0.3717861F, 0F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      tinder1.render(scale);
      tinder2.render(scale);
      tinder3.render(scale);
      tinder4.render(scale);
      shroom1.render(scale);
      shroom2.render(scale);
      shroom3.render(scale);
      shroom4.render(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

}
