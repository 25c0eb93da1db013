/*
 * Builds four parts, named as moss, a plant and green material, from one 32 by 32 texture and
 * draws them. Three of the four boxes have a zero size argument, so only the plant box has volume.
 * The constructor sets each part's texture offset, box, pivot, mirror flag and angles once. render
 * then calls the base render and setRotationAngles, and draws the parts in field order at the
 * caller's scale.
 */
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
    // The 32 by 32 size set here is repeated in every setTextureSize call below, so a change to
    // the texture size has to be made in both places.
    textureWidth = 32;
    textureHeight = 32;
    
      moss1 = new ModelPart(this, 0, 0);
      moss1.addBox(-3F, -0.1F, -0.1F, 10, 0, 3);
      moss1.setRotationPoint(0F, 14F, 4F);
      moss1.setTextureSize(32, 32);
      moss1.mirror = true;
      setRotation(moss1, 0F, 0F, 0F);
      moss2 = new ModelPart(this, 0, 4);
      // moss2 has the same pivot and box origin as moss1, so the two boxes start from the same
      // corner and meet along one edge.
      moss2.addBox(-3F, -0.1F, -0.1F, 10, 6, 0);
      moss2.setRotationPoint(0F, 14F, 4F);
      moss2.setTextureSize(32, 32);
      moss2.mirror = true;
      setRotation(moss2, 0F, 0F, 0F);
      plant = new ModelPart(this, 0, 11);
      plant.addBox(-0.1F, 0F, -0.1F, 2, 9, 2);
      plant.setRotationPoint(-6F, 16F, 6F);
      plant.setTextureSize(32, 32);
      plant.mirror = true;
      setRotation(plant, 0F, 0F, 0F);
      greenstuff = new ModelPart(this, 0, 23);
      greenstuff.addBox(-7F, -0.1F, 0F, 10, 0, 3);
      greenstuff.setRotationPoint(0F, 22F, 4F);
      greenstuff.setTextureSize(32, 32);
      greenstuff.mirror = true;
      setRotation(greenstuff, 0F, 0F, 0F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,scale);
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      moss1.render(scale);
      moss2.render(scale);
      plant.render(scale);
      greenstuff.render(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

}
