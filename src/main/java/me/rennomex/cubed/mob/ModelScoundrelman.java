/*
 * Builds a fixed 3D shape for one creature out of 24 box parts and draws it. The constructor
 * creates every part once and gives each a box, a pivot, the 64 by 32 texture size and a starting
 * rotation through setRotation. render then calls the superclass, runs setRotationAngles2 and
 * draws every part at the same scale. Pieces that belong together share one pivot, so moving that
 * pivot or changing its angle would carry the whole limb. Right and left limbs mirror each other:
 * pivot x and the Y and Z angles flip sign while the boxes stay matched.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityLiving;
import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelScoundrelman extends ModelBase
{
  //fields
    ModelPart Head;
    ModelPart Body3;
    ModelPart RightArm1;
    ModelPart LeftArm1;
    ModelPart RightLeg1;
    ModelPart LeftLeg1;
    ModelPart LeftArm2;
    ModelPart LeftLeg2;
    ModelPart RightLeg2;
    ModelPart Body2;
    ModelPart Body1;
    ModelPart RightArm2;
    ModelPart LeftArm6;
    ModelPart LeftArm3;
    ModelPart LeftArm5;
    ModelPart LeftArm4;
    ModelPart RightArm3;
    ModelPart RightArm5;
    ModelPart RightArm4;
    ModelPart RightArm8;
    ModelPart LeftArm8;
    ModelPart LeftArm7;
    ModelPart RightArm6;
    ModelPart RightArm7;

  public ModelScoundrelman()
  {
    // Kept equal to the setTextureSize(64, 32) passed to every part below.
    textureWidth = 64;
    textureHeight = 32;

      Head = new ModelPart(this, 0, 0);
      // The box spans x -4..4, y -8..0 and z -7..1 around the pivot at (0, -8.5, -2).
      Head.addBox(-4F, -8F, -7F, 8, 8, 8);
      Head.setRotationPoint(0F, -8.5F, -2F);
      Head.setTextureSize(64, 32);
      Head.mirror = true;
      setRotation(Head, 0F, 0F, 0F);
      Body3 = new ModelPart(this, 0, 24);
      Body3.addBox(-4F, 8F, 3F, 8, 4, 4);
      Body3.setRotationPoint(0F, -11.5F, -4F);
      Body3.setTextureSize(64, 32);
      Body3.mirror = true;
      setRotation(Body3, 0F, 0F, 0F);
      RightArm1 = new ModelPart(this, 56, 0);
      RightArm1.addBox(-1F, -2F, -1F, 2, 15, 2);
      // Every right arm piece uses pivot (-5, -8.5, -1) and every left arm piece uses (5, -8.5,
      // -1), so each side's pieces turn about one point; -0.4363323 is -25 degrees in radians.
      RightArm1.setRotationPoint(-5F, -8.5F, -1F);
      RightArm1.setTextureSize(64, 32);
      RightArm1.mirror = true;
      setRotation(RightArm1, -0.4363323F, -0.0349066F, 0.0523599F);
      LeftArm1 = new ModelPart(this, 56, 0);
      LeftArm1.mirror = true;
      LeftArm1.addBox(-1F, -2F, -1F, 2, 15, 2);
      LeftArm1.setRotationPoint(5F, -8.5F, -1F);
      LeftArm1.setTextureSize(64, 32);
      LeftArm1.mirror = true;
      setRotation(LeftArm1, -0.4363323F, 0.0349066F, -0.0523599F);
      // This is the last of three assignments, so LeftArm1 keeps mirror false; the two earlier
      // true values are in place only while addBox and the other calls between them run.
      LeftArm1.mirror = false;
      RightLeg1 = new ModelPart(this, 56, 0);
      RightLeg1.addBox(-1F, -1F, -1F, 2, 15, 2);
      RightLeg1.setRotationPoint(-3F, 0.5F, 0F);
      RightLeg1.setTextureSize(64, 32);
      RightLeg1.mirror = true;
      // -0.69813174 is -40 degrees; the Y angle of 25 degrees is negated on LeftLeg1, so the two
      // legs splay symmetrically.
      setRotation(RightLeg1, -0.69813174F, 0.4363323F, 0F);
      LeftLeg1 = new ModelPart(this, 56, 0);
      LeftLeg1.mirror = true;
      LeftLeg1.addBox(-1F, -1F, -1F, 2, 15, 2);
      LeftLeg1.setRotationPoint(3F, 0.5F, 0F);
      LeftLeg1.setTextureSize(64, 32);
      LeftLeg1.mirror = true;
      setRotation(LeftLeg1, -0.69813174F, -0.4363323F, 0F);
      // As with LeftArm1, LeftLeg1 ends with mirror false, unlike every other part.
      LeftLeg1.mirror = false;
      LeftArm2 = new ModelPart(this, 28, 15);
      LeftArm2.addBox(-1F, 8.1F, -6F, 2, 2, 15);
      LeftArm2.setRotationPoint(5F, -8.5F, -1F);
      LeftArm2.setTextureSize(64, 32);
      LeftArm2.mirror = true;
      setRotation(LeftArm2, -1.204277F, 0.0349066F, -0.0523599F);
      LeftLeg2 = new ModelPart(this, 56, 0);
      // The box starts 11.1 units out along x from the pivot it shares with LeftLeg1, and it turns
      // 64 degrees about Y (1.117011) and 26 degrees about Z (0.4537856). RightLeg2 uses -13.1
      // with both angles negated; its x range of -13.1..-11.1 mirrors 11.1..13.1.
      LeftLeg2.addBox(11.1F, 4.9F, -1.2F, 2, 15, 2);
      LeftLeg2.setRotationPoint(3F, 0.5F, 0F);
      LeftLeg2.setTextureSize(64, 32);
      LeftLeg2.mirror = true;
      setRotation(LeftLeg2, 0F, 1.117011F, 0.4537856F);
      RightLeg2 = new ModelPart(this, 56, 0);
      RightLeg2.addBox(-13.1F, 4.9F, -1.2F, 2, 15, 2);
      RightLeg2.setRotationPoint(-3F, 0.5F, 0F);
      RightLeg2.setTextureSize(64, 32);
      RightLeg2.mirror = true;
      setRotation(RightLeg2, 0F, -1.117011F, -0.4537856F);
      Body2 = new ModelPart(this, 0, 24);
      Body2.addBox(-4F, 5.6F, 0.7F, 8, 4, 4);
      // Body1, Body2 and Body3 share this pivot and the texture area at (0, 24). Their boxes step
      // along y (2.7, 5.6, 8) and z (-0.9, 0.7, 3), while the X tilt falls from 30 to 15 to 0
      // degrees, bending three equal 8x4x4 blocks into one trunk.
      Body2.setRotationPoint(0F, -11.5F, -4F);
      Body2.setTextureSize(64, 32);
      Body2.mirror = true;
      setRotation(Body2, 0.2617994F, 0F, 0F);
      Body1 = new ModelPart(this, 0, 24);
      Body1.addBox(-4F, 2.7F, -0.9F, 8, 4, 4);
      Body1.setRotationPoint(0F, -11.5F, -4F);
      Body1.setTextureSize(64, 32);
      Body1.mirror = true;
      setRotation(Body1, 0.5235988F, 0F, 0F);
      RightArm2 = new ModelPart(this, 28, 15);
      RightArm2.addBox(-1F, 8.1F, -6F, 2, 2, 15);
      RightArm2.setRotationPoint(-5F, -8.5F, -1F);
      RightArm2.setTextureSize(64, 32);
      RightArm2.mirror = true;
      setRotation(RightArm2, -1.204277F, -0.0349066F, 0.0523599F);
      LeftArm6 = new ModelPart(this, 26, 0);
      // The 1x2x1 pieces at texture (26, 0) hang off the arm pivots, and each has a mirrored
      // counterpart on the other side. For example, LeftArm6 spans x -1.5..-0.5 with a Y angle of
      // 0.0523599, while RightArm8 spans 0.5..1.5 with -0.0523599.
      LeftArm6.addBox(-1.5F, 9.066667F, -6F, 1, 2, 1);
      LeftArm6.setRotationPoint(5F, -8.5F, -1F);
      LeftArm6.setTextureSize(64, 32);
      LeftArm6.mirror = true;
      setRotation(LeftArm6, -1.204277F, 0.0523599F, -0.0523599F);
      LeftArm3 = new ModelPart(this, 39, 0);
      // LeftArm3 and RightArm3 are the only arm pieces with an X angle of 0, so their 2x2x2 boxes
      // at z -11.6 do not take the forward tilt of the other arm pieces.
      LeftArm3.addBox(-1F, -3.5F, -11.6F, 2, 2, 2);
      LeftArm3.setRotationPoint(5F, -8.5F, -1F);
      LeftArm3.setTextureSize(64, 32);
      LeftArm3.mirror = true;
      setRotation(LeftArm3, 0F, 0.0349066F, -0.0523599F);
      LeftArm5 = new ModelPart(this, 26, 0);
      LeftArm5.addBox(-1.2F, 10.7F, -3F, 1, 2, 1);
      LeftArm5.setRotationPoint(5F, -8.5F, -1F);
      LeftArm5.setTextureSize(64, 32);
      LeftArm5.mirror = true;
      setRotation(LeftArm5, -1.710423F, 0.0349066F, -0.0523599F);
      LeftArm4 = new ModelPart(this, 26, 0);
      LeftArm4.addBox(0.2F, 10.7F, -3F, 1, 2, 1);
      LeftArm4.setRotationPoint(5F, -8.5F, -1F);
      LeftArm4.setTextureSize(64, 32);
      LeftArm4.mirror = true;
      setRotation(LeftArm4, -1.710423F, 0.0349066F, -0.0523599F);
      RightArm3 = new ModelPart(this, 39, 0);
      RightArm3.addBox(-1F, -3.5F, -11.6F, 2, 2, 2);
      RightArm3.setRotationPoint(-5F, -8.5F, -1F);
      RightArm3.setTextureSize(64, 32);
      RightArm3.mirror = true;
      setRotation(RightArm3, 0F, -0.0349066F, 0.0523599F);
      RightArm5 = new ModelPart(this, 26, 0);
      RightArm5.addBox(-1.2F, 10.7F, -3F, 1, 2, 1);
      RightArm5.setRotationPoint(-5F, -8.5F, -1F);
      RightArm5.setTextureSize(64, 32);
      RightArm5.mirror = true;
      setRotation(RightArm5, -1.710423F, -0.0349066F, 0.0523599F);
      RightArm4 = new ModelPart(this, 26, 0);
      RightArm4.addBox(0.2F, 10.7F, -3F, 1, 2, 1);
      RightArm4.setRotationPoint(-5F, -8.5F, -1F);
      RightArm4.setTextureSize(64, 32);
      RightArm4.mirror = true;
      setRotation(RightArm4, -1.710423F, -0.0349066F, 0.0523599F);
      RightArm8 = new ModelPart(this, 26, 0);
      RightArm8.addBox(0.5F, 9.066667F, -6F, 1, 2, 1);
      RightArm8.setRotationPoint(-5F, -8.5F, -1F);
      RightArm8.setTextureSize(64, 32);
      RightArm8.mirror = true;
      setRotation(RightArm8, -1.204277F, -0.0523599F, 0.0523599F);
      LeftArm8 = new ModelPart(this, 26, 0);
      // LeftArm8 with LeftArm7, and RightArm7 with RightArm6, use the same two x offsets, -1.2 and
      // 0.2. The ranges -1.2..-0.2 and 0.2..1.2 mirror each other, so each pair is symmetric about
      // its arm.
      LeftArm8.addBox(-1.2F, 8.3F, -10F, 1, 2, 1);
      LeftArm8.setRotationPoint(5F, -8.5F, -1F);
      LeftArm8.setTextureSize(64, 32);
      LeftArm8.mirror = true;
      setRotation(LeftArm8, -1.064651F, 0.0349066F, -0.0523599F);
      LeftArm7 = new ModelPart(this, 26, 0);
      LeftArm7.addBox(0.2F, 8.3F, -10F, 1, 2, 1);
      LeftArm7.setRotationPoint(5F, -8.5F, -1F);
      LeftArm7.setTextureSize(64, 32);
      LeftArm7.mirror = true;
      setRotation(LeftArm7, -1.064651F, 0.0349066F, -0.0523599F);
      RightArm6 = new ModelPart(this, 26, 0);
      RightArm6.addBox(0.2F, 8.3F, -10F, 1, 2, 1);
      RightArm6.setRotationPoint(-5F, -8.5F, -1F);
      RightArm6.setTextureSize(64, 32);
      RightArm6.mirror = true;
      setRotation(RightArm6, -1.064651F, -0.0349066F, 0.0523599F);
      RightArm7 = new ModelPart(this, 26, 0);
      RightArm7.addBox(-1.2F, 8.3F, -10F, 1, 2, 1);
      RightArm7.setRotationPoint(-5F, -8.5F, -1F);
      RightArm7.setTextureSize(64, 32);
      RightArm7.mirror = true;
      setRotation(RightArm7, -1.064651F, -0.0349066F, 0.0523599F);
  }

  @Override
  public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The superclass runs first, then setRotationAngles2, so any angles set there are in place
    // before the parts below are drawn.
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // Each of the 24 fields is drawn once at the same scale; a part built in the constructor but
    // left out of this list would never appear.
    Head.render(scale);
    Body3.render(scale);
    RightArm1.render(scale);
    LeftArm1.render(scale);
    RightLeg1.render(scale);
    LeftLeg1.render(scale);
    LeftArm2.render(scale);
    LeftLeg2.render(scale);
    RightLeg2.render(scale);
    Body2.render(scale);
    Body1.render(scale);
    RightArm2.render(scale);
    LeftArm6.render(scale);
    LeftArm3.render(scale);
    LeftArm5.render(scale);
    LeftArm4.render(scale);
    RightArm3.render(scale);
    RightArm5.render(scale);
    RightArm4.render(scale);
    RightArm8.render(scale);
    LeftArm8.render(scale);
    LeftArm7.render(scale);
    RightArm6.render(scale);
    RightArm7.render(scale);
  }

  /**
   * Overwrites all three angles at once, so it replaces a part's orientation rather than adding to
   * it.
   */
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

  /**
   * Only forwards to the superclass, so this class adds no per-frame pose; the constructor angles
   * stay unless ModelBase changes them.
   */
  @Override
  public void setRotationAngles2(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityLiving entity)
  {
    super.setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

}
