/*
 * Builds a fixed, unanimated multi-box creature model and draws it. The constructor creates
 * eighteen parts, each with a texture offset, a box, a pivot and a starting rotation. render first
 * lets the superclass run, then calls setRotationAngles, then draws every part at the given scale.
 * setRotationAngles here only passes through to the superclass and touches none of these parts, so
 * each part keeps the angles set in the constructor.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.Entity;

public class ModelMiasmaCreeper extends ModelBase
{
  /**
   * Each part is grouped by name prefix; parts in a group share a pivot point, so changing one
   * group's pivot moves all of its boxes together.
   */
  ModelPart Torso_1;
  ModelPart Torso_2;
  ModelPart Torso_Detail_1;
  ModelPart Torso_Detail_2;
  ModelPart Head_1;
  ModelPart Head_2;
  ModelPart Head_3;
  ModelPart Head_4;
  ModelPart Head_5;
  ModelPart Head_Detail;
  ModelPart Leg_1_Top;
  ModelPart Leg_2_Top;
  ModelPart Leg_3_Top;
  ModelPart Leg_4_Top;
  ModelPart Leg_1_Bottom;
  ModelPart Leg_2_Bottom;
  ModelPart Leg_3_Bottom;
  ModelPart Leg_4_Bottom;
  
  public ModelMiasmaCreeper()
  {
    // Passes 0.0F as the size argument to the sized constructor, so both constructors build the
    // same parts.
    this(0.0F);
  }
  
  public ModelMiasmaCreeper(float modelSize)
  {
    // 128 by 64 must match the setTextureSize call on every part below; change them together or
    // the texture offsets will map to the wrong pixels.
    this.textureWidth = 128;
    this.textureHeight = 64;
    
    // Both torso boxes pivot at (0, 13.5, 0) but tilt opposite ways on X: about -0.297 back for
    // Torso_1 and about 0.112 forward for Torso_2.
    this.Torso_1 = new ModelPart(this, 0, 0);
    this.Torso_1.addBox(-3.0F, 0.0F, 0.0F, 6, 8, 5);
    this.Torso_1.setRotationPoint(0.0F, 13.5F, 0.0F);
    this.Torso_1.setTextureSize(128, 64);
    this.Torso_1.mirror = true;
    setRotation(this.Torso_1, -0.2974289F, 0.0F, 0.0F);
    this.Torso_2 = new ModelPart(this, 0, 14);
    this.Torso_2.addBox(-3.5F, -4.0F, -1.0F, 7, 6, 6);
    this.Torso_2.setRotationPoint(0.0F, 13.5F, 0.0F);
    this.Torso_2.setTextureSize(128, 64);
    this.Torso_2.mirror = true;
    setRotation(this.Torso_2, 0.1115358F, 0.0F, 0.0F);
    // The two detail boxes take texture rows 27 and 30 in the same u=0 column as the torso, so
    // their offsets must stay below the 14-pixel-high Torso_2 region that starts at row 14.
    this.Torso_Detail_1 = new ModelPart(this, 0, 27);
    this.Torso_Detail_1.addBox(0.0F, -1.0F, -1.0F, 1, 1, 1);
    this.Torso_Detail_1.setRotationPoint(0.0F, 13.5F, 0.0F);
    this.Torso_Detail_1.setTextureSize(128, 64);
    this.Torso_Detail_1.mirror = true;
    setRotation(this.Torso_Detail_1, 0.7807508F, 1.115358F, 0.0371786F);
    this.Torso_Detail_2 = new ModelPart(this, 0, 30);
    this.Torso_Detail_2.addBox(0.0F, -1.0F, 4.5F, 2, 2, 2);
    this.Torso_Detail_2.setRotationPoint(0.0F, 13.5F, 0.0F);
    this.Torso_Detail_2.setTextureSize(128, 64);
    this.Torso_Detail_2.mirror = true;
    setRotation(this.Torso_Detail_2, 0.3717861F, -0.8551081F, 0.1115358F);
    // All six head boxes pivot at (0, 9, 0) and pitch about 0.1487 on X, so they turn as one
    // block; their v offsets 0, 16, 31, 40, 48 and 51 stack down the u=30 column.
    this.Head_1 = new ModelPart(this, 30, 0);
    this.Head_1.addBox(-2.0F, -7.0F, -3.0F, 6, 8, 7);
    this.Head_1.setRotationPoint(0.0F, 9.0F, 0.0F);
    this.Head_1.setTextureSize(128, 64);
    this.Head_1.mirror = true;
    setRotation(this.Head_1, 0.1487144F, 0.0F, 0.0F);
    this.Head_2 = new ModelPart(this, 30, 16);
    this.Head_2.addBox(-4.0F, -5.0F, -3.0F, 2, 6, 8);
    this.Head_2.setRotationPoint(0.0F, 9.0F, 0.0F);
    this.Head_2.setTextureSize(128, 64);
    this.Head_2.mirror = true;
    setRotation(this.Head_2, 0.1487195F, 0.0F, 0.0F);
    this.Head_3 = new ModelPart(this, 30, 31);
    this.Head_3.addBox(-2.0F, -6.0F, 4.0F, 6, 7, 1);
    this.Head_3.setRotationPoint(0.0F, 9.0F, 0.0F);
    this.Head_3.setTextureSize(128, 64);
    this.Head_3.mirror = true;
    setRotation(this.Head_3, 0.1487195F, 0.0F, 0.0F);
    this.Head_4 = new ModelPart(this, 30, 40);
    this.Head_4.addBox(-4.0F, -7.0F, -3.0F, 2, 2, 5);
    this.Head_4.setRotationPoint(0.0F, 9.0F, 0.0F);
    this.Head_4.setTextureSize(128, 64);
    this.Head_4.mirror = true;
    setRotation(this.Head_4, 0.1487195F, 0.0F, 0.0F);
    this.Head_5 = new ModelPart(this, 30, 48);
    this.Head_5.addBox(-1.0F, -7.0F, 4.0F, 5, 1, 1);
    this.Head_5.setRotationPoint(0.0F, 9.0F, 0.0F);
    this.Head_5.setTextureSize(128, 64);
    this.Head_5.mirror = true;
    setRotation(this.Head_5, 0.1487195F, 0.0F, 0.0F);
    this.Head_Detail = new ModelPart(this, 30, 51);
    this.Head_Detail.addBox(4.0F, -2.0F, 0.0F, 2, 2, 2);
    this.Head_Detail.setRotationPoint(0.0F, 9.0F, 0.0F);
    this.Head_Detail.setTextureSize(128, 64);
    this.Head_Detail.mirror = true;
    setRotation(this.Head_Detail, 0.1858931F, -0.2974289F, -0.3717861F);
    // Each leg's top and bottom share a pivot and nearly the same Y angle. Leg_1 0.9666 plus Leg_2
    // 2.1749 is about π, and Leg_3 -1.0782 plus Leg_4 -2.0634 is about -π, so each side mirrors
    // the other. The front pair sits at z 0 and the back pair at z 2.
    this.Leg_1_Top = new ModelPart(this, 60, 0);
    this.Leg_1_Top.addBox(0.0F, -1.0F, -1.0F, 5, 2, 2);
    this.Leg_1_Top.setRotationPoint(2.0F, 20.5F, 0.0F);
    this.Leg_1_Top.setTextureSize(128, 64);
    this.Leg_1_Top.mirror = true;
    setRotation(this.Leg_1_Top, 0.0F, 0.9666439F, -0.4461433F);
    this.Leg_2_Top = new ModelPart(this, 60, 5);
    this.Leg_2_Top.addBox(0.0F, -1.0F, -1.0F, 5, 2, 2);
    this.Leg_2_Top.setRotationPoint(-2.0F, 20.5F, 0.0F);
    this.Leg_2_Top.setTextureSize(128, 64);
    this.Leg_2_Top.mirror = true;
    setRotation(this.Leg_2_Top, 0.0F, 2.174942F, -0.4461433F);
    this.Leg_3_Top = new ModelPart(this, 60, 10);
    this.Leg_3_Top.addBox(0.0F, -1.0F, -1.0F, 5, 2, 2);
    this.Leg_3_Top.setRotationPoint(2.0F, 20.5F, 2.0F);
    this.Leg_3_Top.setTextureSize(128, 64);
    this.Leg_3_Top.mirror = true;
    setRotation(this.Leg_3_Top, 0.0F, -1.078186F, -0.0743572F);
    this.Leg_4_Top = new ModelPart(this, 60, 15);
    this.Leg_4_Top.addBox(0.0F, -1.0F, -1.0F, 5, 2, 2);
    this.Leg_4_Top.setRotationPoint(-2.0F, 20.5F, 2.0F);
    this.Leg_4_Top.setTextureSize(128, 64);
    this.Leg_4_Top.mirror = true;
    setRotation(this.Leg_4_Top, 0.0F, -2.063398F, -0.0743572F);
    // Bottom boxes start at local x 4, or 4.5 for the back legs, so they overlap the end of the
    // top boxes, which span x 0 to 5. Their Z tilt of about -0.149 is shallower than the front
    // tops' -0.446.
    this.Leg_1_Bottom = new ModelPart(this, 60, 20);
    this.Leg_1_Bottom.addBox(4.0F, -2.5F, -1.5F, 3, 7, 3);
    this.Leg_1_Bottom.setRotationPoint(2.0F, 20.5F, 0.0F);
    this.Leg_1_Bottom.setTextureSize(128, 64);
    this.Leg_1_Bottom.mirror = true;
    setRotation(this.Leg_1_Bottom, 0.0F, 0.9666506F, -0.1487144F);
    this.Leg_2_Bottom = new ModelPart(this, 60, 31);
    this.Leg_2_Bottom.addBox(4.0F, -2.5F, -1.5F, 3, 7, 3);
    this.Leg_2_Bottom.setRotationPoint(-2.0F, 20.5F, 0.0F);
    this.Leg_2_Bottom.setTextureSize(128, 64);
    this.Leg_2_Bottom.mirror = true;
    setRotation(this.Leg_2_Bottom, 0.0F, 2.174942F, -0.1487144F);
    this.Leg_3_Bottom = new ModelPart(this, 60, 42);
    this.Leg_3_Bottom.addBox(4.5F, -1.0F, -1.5F, 3, 6, 3);
    this.Leg_3_Bottom.setRotationPoint(2.0F, 20.5F, 2.0F);
    this.Leg_3_Bottom.setTextureSize(128, 64);
    this.Leg_3_Bottom.mirror = true;
    setRotation(this.Leg_3_Bottom, 0.0F, -1.078195F, -0.1487144F);
    this.Leg_4_Bottom = new ModelPart(this, 60, 52);
    this.Leg_4_Bottom.addBox(4.5F, -1.0F, -1.5F, 3, 6, 3);
    this.Leg_4_Bottom.setRotationPoint(-2.0F, 20.5F, 2.0F);
    this.Leg_4_Bottom.setTextureSize(128, 64);
    this.Leg_4_Bottom.mirror = true;
    setRotation(this.Leg_4_Bottom, 0.0F, -2.063398F, -0.1487144F);
  }
  
  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Runs before any part is drawn so the parts carry the angles for this frame.
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	// Draws all eighteen parts; a part added in the constructor must also be added here or it will
	// not appear.
	Torso_1.render(scale);
	Torso_2.render(scale);
	Torso_Detail_1.render(scale);
	Torso_Detail_2.render(scale);
	Head_1.render(scale);
	Head_2.render(scale);
	Head_3.render(scale);
	Head_4.render(scale);
	Head_5.render(scale);
	Head_Detail.render(scale);
	Leg_1_Top.render(scale);
	Leg_2_Top.render(scale);
	Leg_3_Top.render(scale);
	Leg_4_Top.render(scale);
	Leg_1_Bottom.render(scale);
	Leg_2_Bottom.render(scale);
	Leg_3_Bottom.render(scale);
	Leg_4_Bottom.render(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z) {
	// Writes all three axes at once, so any earlier angle on the part is replaced, not added to.
	model.rotateAngleX = x;
	model.rotateAngleY = y;
	model.rotateAngleZ = z;
  }
  
  @Override
  public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
      // Only delegates; none of this class's own parts is changed here.
      super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
   
}
