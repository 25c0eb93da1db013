/*
 * Builds a fixed 19-part shape on a 64 by 64 texture and draws it. The constructor gives each part
 * a box, a pivot, a texture size, a mirror flag and starting angles through setRotation. render
 * then calls the superclass, runs setRotationAngles2 and draws every part at the same scale. The
 * six head pieces share one pivot. Each body piece has its own pivot, and the Z angles rise from
 * piece to piece down the tail.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityLiving;
import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelSeaHorse extends ModelBase
{
  //fields
    ModelPart head1;
    ModelPart head2;
    ModelPart head3;
    ModelPart head4;
    ModelPart head5;
    ModelPart head6;
    ModelPart body1;
    ModelPart body2;
    ModelPart body3;
    ModelPart body4;
    ModelPart body5;
    ModelPart body6;
    ModelPart body7;
    ModelPart body8;
    ModelPart body9;
    ModelPart body10;
    ModelPart body11;
    ModelPart body12;
    ModelPart fin;

  public ModelSeaHorse()
  {
    textureWidth = 64;
    textureHeight = 64;

      head1 = new ModelPart(this, 0, 0);
      head1.addBox(-5F, -2F, -2F, 5, 5, 5);
      // All six head pieces pivot at (1, -7, 0). The x ranges of head1, head2 and head3 (-5..0,
      // -8..-5 and -13..-8) meet end to end, and all three share the -10 degree Z tilt
      // (-0.1745329), so they form one line.
      head1.setRotationPoint(1F, -7F, 0F);
      head1.setTextureSize(64, 64);
      head1.mirror = true;
      setRotation(head1, 0F, 0F, -0.1745329F);
      head2 = new ModelPart(this, 20, 0);
      head2.addBox(-8F, -1F, -1.5F, 3, 3, 4);
      head2.setRotationPoint(1F, -7F, 0F);
      head2.setTextureSize(64, 64);
      head2.mirror = true;
      setRotation(head2, 0F, 0F, -0.1745329F);
      head3 = new ModelPart(this, 34, 0);
      head3.addBox(-13F, 0F, -0.5F, 5, 2, 2);
      head3.setRotationPoint(1F, -7F, 0F);
      head3.setTextureSize(64, 64);
      head3.mirror = true;
      setRotation(head3, 0F, 0F, -0.1745329F);
      head4 = new ModelPart(this, 34, 4);
      head4.addBox(-12.5F, 4.3F, -0.5F, 1, 2, 2);
      head4.setRotationPoint(1F, -7F, 0F);
      head4.setTextureSize(64, 64);
      head4.mirror = true;
      // head4 is the only head piece with a positive Z angle, +10 degrees instead of -10.
      setRotation(head4, 0F, 0F, 0.1745329F);
      head5 = new ModelPart(this, 40, 4);
      head5.addBox(-8F, -0.5F, -3F, 2, 2, 1);
      head5.setRotationPoint(1F, -7F, 0F);
      head5.setTextureSize(64, 64);
      head5.mirror = true;
      // head5 and head6 sit at opposite z offsets (-3 and 3), and their X and Y angles are negated
      // between them, so the pair is placed symmetrically on the two sides of the head.
      setRotation(head5, -0.4363323F, 0.1745329F, -0.1745329F);
      head6 = new ModelPart(this, 46, 4);
      head6.addBox(-7.8F, 0F, 3F, 2, 2, 1);
      head6.setRotationPoint(1F, -7F, 0F);
      head6.setTextureSize(64, 64);
      head6.mirror = true;
      setRotation(head6, 0.4363323F, -0.1745329F, -0.1745329F);
      body1 = new ModelPart(this, 0, 10);
      body1.addBox(-2F, 0F, -2F, 4, 4, 4);
      body1.setRotationPoint(-0.5F, -6F, 0.5F);
      body1.setTextureSize(64, 64);
      body1.mirror = true;
      setRotation(body1, 0F, 0F, -0.7853982F);
      body2 = new ModelPart(this, 0, 27);
      body2.addBox(-3F, 0F, -3F, 6, 8, 6);
      body2.setRotationPoint(2.5F, -1F, 0.5F);
      body2.setTextureSize(64, 64);
      body2.mirror = true;
      setRotation(body2, 0F, 0F, 0F);
      body3 = new ModelPart(this, 0, 18);
      body3.addBox(-2.5F, 0F, -2.5F, 5, 4, 5);
      // body3 begins at y 6.5, overlapping the bottom half unit of body2, whose box spans y -1 to
      // 7.
      body3.setRotationPoint(2.5F, 6.5F, 0.5F);
      body3.setTextureSize(64, 64);
      body3.mirror = true;
      setRotation(body3, 0F, 0F, 0.0872665F);
      body4 = new ModelPart(this, 0, 18);
      body4.addBox(-2.5F, 0F, -2.5F, 5, 4, 5);
      body4.setRotationPoint(1.5F, -4F, 0.5F);
      body4.setTextureSize(64, 64);
      body4.mirror = true;
      setRotation(body4, 0F, 0F, -0.3490659F);
      body5 = new ModelPart(this, 0, 41);
      body5.addBox(-2F, 0F, -2F, 4, 4, 4);
      // From body5 to body12 the Z angle rises through 20, 40, 60, 80, 110 and 150 degrees, then
      // -170 (the same as 190) and -120 (the same as 240). Angles past 180 are written as their
      // negative equivalents, so the turn keeps going in one direction while the pivots follow the
      // curl.
      body5.setRotationPoint(2.5F, 10F, 0.5F);
      body5.setTextureSize(64, 64);
      body5.mirror = true;
      setRotation(body5, 0F, 0F, 0.3490659F);
      body6 = new ModelPart(this, 0, 49);
      body6.addBox(-2F, 0F, -1.5F, 3, 4, 3);
      body6.setRotationPoint(2F, 13.5F, 0.5F);
      body6.setTextureSize(64, 64);
      body6.mirror = true;
      setRotation(body6, 0F, 0F, 0.6981317F);
      body7 = new ModelPart(this, 0, 56);
      body7.addBox(-1F, 0F, -1F, 2, 4, 2);
      body7.setRotationPoint(0F, 15.5F, 0.5F);
      body7.setTextureSize(64, 64);
      body7.mirror = true;
      setRotation(body7, 0F, 0F, 1.047198F);
      body8 = new ModelPart(this, 8, 56);
      body8.addBox(-0.5F, 0F, -0.5F, 1, 2, 1);
      body8.setRotationPoint(-2.5F, 17.3F, 0.5F);
      body8.setTextureSize(64, 64);
      body8.mirror = true;
      setRotation(body8, 0F, 0F, 1.396263F);
      body9 = new ModelPart(this, 12, 56);
      body9.addBox(-0.5F, 0F, -0.5F, 1, 2, 1);
      body9.setRotationPoint(-4.2F, 17.7F, 0.5F);
      body9.setTextureSize(64, 64);
      body9.mirror = true;
      setRotation(body9, 0F, 0F, 1.919862F);
      body10 = new ModelPart(this, 12, 56);
      body10.addBox(-0.5F, 0F, -0.5F, 1, 2, 1);
      body10.setRotationPoint(-5.7F, 17.3F, 0.5F);
      body10.setTextureSize(64, 64);
      body10.mirror = true;
      setRotation(body10, 0F, 0F, 2.617994F);
      body11 = new ModelPart(this, 12, 56);
      body11.addBox(-0.5F, 0F, -0.5F, 1, 2, 1);
      body11.setRotationPoint(-6.6F, 15.8F, 0.5F);
      body11.setTextureSize(64, 64);
      body11.mirror = true;
      setRotation(body11, 0F, 0F, -2.96706F);
      body12 = new ModelPart(this, 12, 56);
      body12.addBox(-0.5F, 0F, -0.5F, 1, 2, 1);
      body12.setRotationPoint(-6.4F, 14.2F, 0.5F);
      body12.setTextureSize(64, 64);
      body12.mirror = true;
      setRotation(body12, 0F, 0F, -2.094395F);
      fin = new ModelPart(this, 16, 56);
      // A depth of 0 makes the fin a flat 5x5 square. Its pivot sits 2 units past body3's along x,
      // and it uses the same 5 degree Z angle (0.0872665).
      fin.addBox(0F, 0F, 0F, 5, 5, 0);
      fin.setRotationPoint(4.5F, 6.5F, 0.5F);
      fin.setTextureSize(64, 64);
      fin.mirror = true;
      setRotation(fin, 0F, 0F, 0.0872665F);
  }

  @Override
  public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Angles from setRotationAngles2 are applied after the superclass call and before any part is
    // drawn.
    setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // All 19 parts are drawn once each at the same scale; a new part must be listed here to
    // appear.
    head1.render(scale);
    head2.render(scale);
    head3.render(scale);
    head4.render(scale);
    head5.render(scale);
    head6.render(scale);
    body1.render(scale);
    body2.render(scale);
    body3.render(scale);
    body4.render(scale);
    body5.render(scale);
    body6.render(scale);
    body7.render(scale);
    body8.render(scale);
    body9.render(scale);
    body10.render(scale);
    body11.render(scale);
    body12.render(scale);
    fin.render(scale);
  }

  /**
   * Sets all three angles at once, replacing any earlier value rather than adding to it.
   */
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

  /**
   * Only forwards to the superclass, so this class adds no per-frame motion; the constructor
   * angles stay unless ModelBase changes them.
   */
  @Override
  public void setRotationAngles2(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityLiving entity)
  {
    super.setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

}
