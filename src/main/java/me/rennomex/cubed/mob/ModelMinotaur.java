/*
 * Builds a horned biped model with its own thirteen parts and animates only its two arm parts.
 * setRotationAngles first lets the superclass pose the inherited biped arms, then adds a fixed
 * forward pose, a swing motion and an age-driven sway. It copies those angles into this class's
 * rightarm and leftarm. render calls setRotationAngles before drawing its own parts, so every
 * other part keeps the zero rotation set in the constructor.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBiped;
import unnamed.ModelPart;
import unnamed.MathHelper;
import unnamed.Entity;

public class ModelMinotaur
  extends ModelBiped
{
  ModelPart leftleg;
  ModelPart head;
  ModelPart body;
  ModelPart rightarm;
  ModelPart leftarm;
  ModelPart rightleg;
  ModelPart lefthorn1;
  ModelPart lefthorn2;
  ModelPart righthorn1;
  ModelPart righthorn2;
  ModelPart chest1;
  ModelPart chest2;
  ModelPart chest3;
  
  public ModelMinotaur()
  {
    // 64 by 64 must match each part's setTextureSize call below.
    this.textureWidth = 64;
    this.textureHeight = 64;
    
    // The legs pivot at y 12 and the head and body at y -4, so the body box, 16 high, reaches from
    // y -4 down to 12, where the legs hang.
    this.leftleg = new ModelPart(this, 0, 16);
    this.leftleg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4);
    this.leftleg.setRotationPoint(2.0F, 12.0F, 0.0F);
    this.leftleg.setTextureSize(64, 64);
    this.leftleg.mirror = true;
    setRotation(this.leftleg, 0.0F, 0.0F, 0.0F);
    this.head = new ModelPart(this, 0, 0);
    this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8);
    this.head.setRotationPoint(0.0F, -4.0F, 0.0F);
    this.head.setTextureSize(64, 64);
    this.head.mirror = true;
    setRotation(this.head, 0.0F, 0.0F, 0.0F);
    this.body = new ModelPart(this, 16, 16);
    this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 16, 4);
    this.body.setRotationPoint(0.0F, -4.0F, 0.0F);
    this.body.setTextureSize(64, 64);
    this.body.mirror = true;
    setRotation(this.body, 0.0F, 0.0F, 0.0F);
    // Both arms reuse texture offset (40, 16). The boxes start at -3 and -1 around pivots -5 and
    // 5, so they span x -8 to -4 and 4 to 8, just outside the body's -4 to 4.
    this.rightarm = new ModelPart(this, 40, 16);
    this.rightarm.addBox(-3.0F, -2.0F, -2.0F, 4, 15, 4);
    this.rightarm.setRotationPoint(-5.0F, -2.0F, 0.0F);
    this.rightarm.setTextureSize(64, 64);
    this.rightarm.mirror = true;
    setRotation(this.rightarm, 0.0F, 0.0F, 0.0F);
    this.leftarm = new ModelPart(this, 40, 16);
    this.leftarm.addBox(-1.0F, -2.0F, -2.0F, 4, 15, 4);
    this.leftarm.setRotationPoint(5.0F, -2.0F, 0.0F);
    this.leftarm.setTextureSize(64, 64);
    this.leftarm.mirror = true;
    setRotation(this.leftarm, 0.0F, 0.0F, 0.0F);
    this.rightleg = new ModelPart(this, 0, 16);
    this.rightleg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4);
    this.rightleg.setRotationPoint(-2.0F, 12.0F, 0.0F);
    this.rightleg.setTextureSize(64, 64);
    this.rightleg.mirror = true;
    setRotation(this.rightleg, 0.0F, 0.0F, 0.0F);
    // Left and right horns reuse the same texture offsets, (32, 0) and (32, 4), so each side draws
    // the same pixels.
    this.lefthorn1 = new ModelPart(this, 32, 0);
    this.lefthorn1.addBox(0.0F, -1.0F, -1.0F, 2, 2, 2);
    this.lefthorn1.setRotationPoint(4.0F, -10.0F, 1.0F);
    this.lefthorn1.setTextureSize(64, 64);
    this.lefthorn1.mirror = true;
    setRotation(this.lefthorn1, 0.0F, 0.0F, 0.0F);
    this.lefthorn2 = new ModelPart(this, 32, 4);
    this.lefthorn2.addBox(0.0F, -4.0F, -1.0F, 1, 4, 2);
    this.lefthorn2.setRotationPoint(6.0F, -9.0F, 1.0F);
    this.lefthorn2.setTextureSize(64, 64);
    this.lefthorn2.mirror = true;
    setRotation(this.lefthorn2, 0.0F, 0.0F, 0.0F);
    this.righthorn1 = new ModelPart(this, 32, 0);
    this.righthorn1.addBox(-2.0F, -1.0F, -1.0F, 2, 2, 2);
    this.righthorn1.setRotationPoint(-4.0F, -10.0F, 1.0F);
    this.righthorn1.setTextureSize(64, 64);
    this.righthorn1.mirror = true;
    setRotation(this.righthorn1, 0.0F, 0.0F, 0.0F);
    this.righthorn2 = new ModelPart(this, 32, 4);
    this.righthorn2.addBox(-1.0F, -3.0F, -1.0F, 1, 4, 2);
    this.righthorn2.setRotationPoint(-6.0F, -10.0F, 1.0F);
    this.righthorn2.setTextureSize(64, 64);
    this.righthorn2.mirror = true;
    setRotation(this.righthorn2, 0.0F, 0.0F, 0.0F);
    // The chest pieces pivot at z -3 with depth 1, so they span z -3 to -2, flat against the
    // body's front face at z -2.
    this.chest1 = new ModelPart(this, 48, 0);
    this.chest1.addBox(-2.0F, -3.0F, 0.0F, 4, 7, 1);
    this.chest1.setRotationPoint(0.0F, 1.0F, -3.0F);
    this.chest1.setTextureSize(64, 64);
    this.chest1.mirror = true;
    setRotation(this.chest1, 0.0F, 0.0F, 0.0F);
    this.chest2 = new ModelPart(this, 41, 0);
    this.chest2.addBox(-1.0F, -2.0F, 0.0F, 2, 3, 1);
    this.chest2.setRotationPoint(-3.0F, 0.0F, -3.0F);
    this.chest2.setTextureSize(64, 64);
    this.chest2.mirror = true;
    setRotation(this.chest2, 0.0F, 0.0F, 0.0F);
    this.chest3 = new ModelPart(this, 41, 0); 	
    this.chest3.addBox(-1.0F, -2.0F, 0.0F, 2, 3, 1);
    this.chest3.setRotationPoint(3.0F, 0.0F, -3.0F);
    this.chest3.setTextureSize(64, 64);
    this.chest3.mirror = true;
    setRotation(this.chest3, 0.0F, 0.0F, 0.0F);
  }

  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Must run before the arm parts are drawn so they pick up this frame's angles.
    setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // Draws this class's thirteen parts; any new part needs a line here too.
    this.leftleg.render(scale);
    this.head.render(scale);
    this.body.render(scale);
    this.rightarm.render(scale);
    this.leftarm.render(scale);
    this.rightleg.render(scale);
    this.lefthorn1.render(scale);
    this.lefthorn2.render(scale);
    this.righthorn1.render(scale);
    this.righthorn2.render(scale);
    this.chest1.render(scale);
    this.chest2.render(scale);
    this.chest3.render(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    // Overwrites all three angles; callers pass absolute values, not offsets.
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }
  
  // Holds both arms out in front, swaying with the swing progress and age.
  @Override
  public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // The eased argument bends swingProgress toward 1 early. For example, at swingProgress 0.5 it
    // is (1 - 0.5 × 0.5) × π, or 0.75π, while the plain argument is 0.5π.
    float swingSin = MathHelper.a(this.swingProgress * 3.1415927F);
    float easedSwingSin = MathHelper.a((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * 3.1415927F);
    // Z is reset before the += and -= below so the sway does not build up from frame to frame.
    this.bipedRightArm.rotateAngleZ = 0.0F;
    this.bipedLeftArm.rotateAngleZ = 0.0F;
    // The Y angles are negatives of each other. For example, when swingSin is 0, the right arm
    // gets -0.1 and the left arm 0.1.
    this.bipedRightArm.rotateAngleY = -(0.1F - swingSin * 0.6F);
    this.bipedLeftArm.rotateAngleY = (0.1F - swingSin * 0.6F);
    // X starts at -π/2 on both arms, and the swing term is then taken away from both equally.
    this.bipedRightArm.rotateAngleX = -1.5707964F;
    this.bipedLeftArm.rotateAngleX = -1.5707964F;
    this.bipedRightArm.rotateAngleX -= swingSin * 1.2F - easedSwingSin * 0.4F;
    this.bipedLeftArm.rotateAngleX -= swingSin * 1.2F - easedSwingSin * 0.4F;
    // The same age term is added on the right and taken away on the left for both Z and X, so the
    // arms sway in opposite directions.
    this.bipedRightArm.rotateAngleZ += MathHelper.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    this.bipedLeftArm.rotateAngleZ -= MathHelper.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    this.bipedRightArm.rotateAngleX += MathHelper.a(ageInTicks * 0.067F) * 0.05F;
    this.bipedLeftArm.rotateAngleX -= MathHelper.a(ageInTicks * 0.067F) * 0.05F;
    // render draws rightarm and leftarm, not the inherited biped arms, so the angles worked out on
    // those fields must be copied here to be seen.
    setRotation(this.rightarm, this.bipedRightArm.rotateAngleX, this.bipedRightArm.rotateAngleY, this.bipedRightArm.rotateAngleZ);
    setRotation(this.leftarm, this.bipedLeftArm.rotateAngleX, this.bipedLeftArm.rotateAngleY, this.bipedLeftArm.rotateAngleZ);
  }
}
