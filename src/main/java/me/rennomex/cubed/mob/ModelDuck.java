/*
 * Builds a duck-shaped model from eleven box parts and poses it each frame. The constructor sets
 * each part's texture offset on a 64 by 32 texture, its box, its pivot and its resting tilt.
 * render runs the base class first, then recomputes head and leg angles through setRotationAngles,
 * then draws every part. Bill and neck share the head's yaw, and each foot copies its leg's swing
 * so the two move together.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelDuck extends ModelBase {
   ModelPart Bill;
   ModelPart Head;
   ModelPart Neck;
   ModelPart Body;
   ModelPart Tail;
   ModelPart leftWing;
   ModelPart rightWing;
   ModelPart Leg_L;
   ModelPart Leg_R;
   ModelPart Foot_L;
   ModelPart Foot_R;

   /**
    * Each part is built in the same order: texture offset, box corner and size relative to the
    * pivot, pivot, then resting angles in radians. The neck lies turned by -π/2 (90 degrees), body
    * and wings tilt by π/6 (30 degrees), and the tail by 20 degrees.
    */
   public ModelDuck() {
      this.textureWidth = 64;
      this.textureHeight = 32;
      this.Bill = new ModelPart(this, 14, 0);
      this.Bill.addBox(-1.0F, -1.5F, -4.5F, 2, 1, 2);
      this.Bill.setRotationPoint(0.0F, 7.0F, -4.5F);
      this.Bill.setTextureSize(64, 32);
      this.Bill.mirror = true;
      this.setRotation(this.Bill, 0.0F, 0.0F, 0.0F);
      this.Head = new ModelPart(this, 0, 0);
      this.Head.addBox(-1.5F, -3.0F, -2.5F, 3, 3, 4);
      this.Head.setRotationPoint(0.0F, 6.5F, -4.5F);
      this.Head.setTextureSize(64, 32);
      this.Head.mirror = true;
      this.setRotation(this.Head, 0.0F, 0.0F, 0.0F);
      this.Neck = new ModelPart(this, 20, 3);
      this.Neck.addBox(-1.5F, -2.0F, -6.0F, 3, 3, 8);
      this.Neck.setRotationPoint(0.0F, 12.5F, -5.0F);
      this.Neck.setTextureSize(64, 32);
      this.Neck.mirror = true;
      this.setRotation(this.Neck, -1.570796F, 0.0F, 0.0F);
      this.Body = new ModelPart(this, 0, 14);
      this.Body.addBox(-2.0F, -4.0F, 0.0F, 4, 6, 12);
      this.Body.setRotationPoint(0.0F, 13.0F, -5.0F);
      this.Body.setTextureSize(64, 32);
      this.Body.mirror = true;
      this.setRotation(this.Body, -0.5235988F, 0.0F, 0.0F);
      this.Tail = new ModelPart(this, 0, 7);
      this.Tail.addBox(-2.0F, 4.0F, 9.5F, 4, 2, 5);
      this.Tail.setRotationPoint(0.0F, 14.0F, -4.0F);
      this.Tail.setTextureSize(64, 32);
      this.Tail.mirror = true;
      this.setRotation(this.Tail, 0.3490659F, 0.0F, 0.0F);
      this.leftWing = new ModelPart(this, 42, 2);
      this.leftWing.addBox(0.0F, -2.0F, 0.0F, 1, 5, 10);
      this.leftWing.setRotationPoint(1.5F, 12.0F, -1.0F);
      this.leftWing.setTextureSize(64, 32);
      this.leftWing.mirror = true;
      // The wings roll outward by opposite 10-degree angles, -0.1745329 here and +0.1745329 on the
      // right wing.
      this.setRotation(this.leftWing, -0.5235988F, 0.0F, -0.1745329F);
      this.rightWing = new ModelPart(this, 42, 2);
      this.rightWing.addBox(-1.0F, -2.0F, 0.0F, 1, 5, 10);
      this.rightWing.setRotationPoint(-1.5F, 12.0F, -1.0F);
      this.rightWing.setTextureSize(64, 32);
      this.rightWing.mirror = true;
      this.setRotation(this.rightWing, -0.5235988F, 0.0F, 0.1745329F);
      this.rightWing.mirror = false;
      this.Leg_L = new ModelPart(this, 32, 14);
      this.Leg_L.addBox(-0.5F, 0.0F, -0.5F, 1, 6, 1);
      this.Leg_L.setRotationPoint(2.0F, 18.0F, 2.0F);
      this.Leg_L.setTextureSize(64, 32);
      this.Leg_L.mirror = true;
      this.setRotation(this.Leg_L, 0.0F, 0.0F, 0.0F);
      this.Leg_R = new ModelPart(this, 32, 14);
      this.Leg_R.addBox(-0.5F, 0.0F, -0.5F, 1, 6, 1);
      this.Leg_R.setRotationPoint(-2.0F, 18.0F, 2.0F);
      this.Leg_R.setTextureSize(64, 32);
      this.Leg_R.mirror = true;
      this.setRotation(this.Leg_R, 0.0F, 0.0F, 0.0F);
      this.Foot_L = new ModelPart(this, 30, 0);
      this.Foot_L.addBox(-1.5F, 6.0F, -2.5F, 3, 0, 3);
      this.Foot_L.setRotationPoint(2.0F, 18.0F, 2.0F);
      this.Foot_L.setTextureSize(64, 32);
      this.Foot_L.mirror = true;
      this.setRotation(this.Foot_L, 0.0F, 0.0F, 0.0F);
      this.Foot_R = new ModelPart(this, 30, 0);
      // The right foot's box starts one unit further back in z (-3.5 against -2.5), and its pivot
      // sits one unit further forward (3.0 against 2.0), so at rest both feet start at z -0.5. The
      // right foot still turns about a different point than Leg_R's pivot at z 2.0.
      this.Foot_R.addBox(-1.5F, 6.0F, -3.5F, 3, 0, 3);
      this.Foot_R.setRotationPoint(-2.0F, 18.0F, 3.0F);
      this.Foot_R.setTextureSize(64, 32);
      this.Foot_R.mirror = true;
      this.setRotation(this.Foot_R, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public void render(Entity ent, float animTime, float animSpeed, float tickTime, float yRot, float xRot, float angle) {
      // The pose is recomputed after the base call and before any part is drawn, so each draw uses
      // this frame's angles.
      super.render(ent, animTime, animSpeed, tickTime, yRot, xRot, angle);
      this.setRotationAngles(animTime, animSpeed, tickTime, yRot, xRot, angle);
      this.Bill.render(angle);
      this.Head.render(angle);
      this.Neck.render(angle);
      this.Body.render(angle);
      this.Tail.render(angle);
      this.leftWing.render(angle);
      this.rightWing.render(angle);
      this.Leg_L.render(angle);
      this.Leg_R.render(angle);
      this.Foot_L.render(angle);
      this.Foot_R.render(angle);
   }

   /**
    * Overwrites all three angles of a part; the constructor uses it only to set resting tilt.
    */
   private void setRotation(ModelPart model, float x, float y, float z) {
      model.rotateAngleX = x;
      model.rotateAngleY = y;
      model.rotateAngleZ = z;
   }

   public void setRotationAngles(float animTime, float animSpeed, float tickTime, float yRot, float xRot, float angle) {
      super.setRotationAngles(animTime, animSpeed, tickTime, yRot, xRot, angle, null);
      // head angles come in degrees
      this.Head.rotateAngleX = xRot / 57.295776F;
      // The same conversion as for pitch: a yaw of 180 degrees becomes about 3.1416 radians.
      this.Head.rotateAngleY = yRot / 57.295776F;
      // Bill copies both head angles so it stays on the head. The neck takes only yaw, so its
      // resting -π/2 pitch from the constructor stays in place.
      this.Bill.rotateAngleX = this.Head.rotateAngleX;
      this.Bill.rotateAngleY = this.Head.rotateAngleY;
      this.Neck.rotateAngleY = this.Head.rotateAngleY;
      // Legs swing as cosines of animTime, scaled by animSpeed, and the π offset puts the left leg
      // in opposite phase. At animTime 0 and animSpeed 1, the right leg is at +1 radian and the
      // left at -1. An animSpeed of 0 holds both legs straight.
      this.Leg_R.rotateAngleX = MathHelper.cos(animTime * 0.6662F) * 1.0F * animSpeed;
      this.Leg_L.rotateAngleX = MathHelper.cos(animTime * 0.6662F + 3.1415927F) * 1.0F * animSpeed;
      // Feet reuse the leg angles just computed, so these lines must stay after the leg lines.
      this.Foot_R.rotateAngleX = this.Leg_R.rotateAngleX;
      this.Foot_L.rotateAngleX = this.Leg_L.rotateAngleX;
   }
}
