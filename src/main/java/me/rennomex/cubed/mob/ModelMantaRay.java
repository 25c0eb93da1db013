/*
 * Builds a flat ray-shaped body from boxes on a 64 by 64 texture. The constructor lays out a body
 * slab, a stepped rear and tail, three-step fins on each side and four small front pieces. render
 * computes angles through setRotationAngles and then draws every part. Body, tail and front pieces
 * share one pivot and are placed by box offsets alone, while each fin set has its own pivot. No
 * part is parented, and setRotationAngles writes no part angle, so parts keep the constructor's
 * angles unless the base class changes them.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelMantaRay extends ModelBase {

    ModelPart body1;
    ModelPart body2;
    ModelPart body3;
    ModelPart body4;
    ModelPart body5;
    ModelPart tail1;
    ModelPart tail2;
    ModelPart leftfin1;
    ModelPart leftfin2;
    ModelPart leftfin3;
    ModelPart rightfin1;
    ModelPart rightfin2;
    ModelPart rightfin3;
    ModelPart front1;
    ModelPart front2;
    ModelPart front3;
    ModelPart front4;


    /**
     * Every pivot and box below is in model units. Nonzero angles are radians, where 0.1745329 is
     * 10 degrees.
     */
    public ModelMantaRay() {
        this.textureWidth = 64;
        this.textureHeight = 64;

        // From pivot (0, 22, -6), this 10 by 2 by 12 box spans x -5..5, y 22..24 and z -6..6.
        this.body1 = new ModelPart(this, 0, 0);
        this.body1.addBox(-5.0F, 0.0F, 0.0F, 10, 2, 12);
        this.body1.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.body1.setTextureSize(64, 64);
        this.body1.mirror = true;
        this.setRotation(body1, 0.0F, 0.0F, 0.0F);
        // Starting at y -0.5 and 1 high, body2 covers y 21.5..22.5, so it rises half a unit above
        // body1's top face.
        this.body2 = new ModelPart(this, 0, 14);
        this.body2.addBox(-4.0F, -0.5F, 1.0F, 8, 1, 10);
        this.body2.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.body2.setTextureSize(64, 64);
        this.body2.mirror = true;
        this.setRotation(body2, 0.0F, 0.0F, 0.0F);
        // The rear steps chain along z from the shared pivot. body1 ends at 12, body3 covers
        // 12..14, body5 14..15, tail1 15..20 and tail2 20..25, so each starts where the previous
        // ends.
        this.body3 = new ModelPart(this, 44, 2);
        this.body3.addBox(-4.0F, 1.0F, 12.0F, 8, 1, 2);
        this.body3.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.body3.setTextureSize(64, 64);
        this.body3.mirror = true;
        this.setRotation(body3, 0.0F, 0.0F, 0.0F);
        this.body4 = new ModelPart(this, 44, 0);
        this.body4.addBox(-3.0F, 0.5F, 12.0F, 6, 1, 1);
        this.body4.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.body4.setTextureSize(64, 64);
        this.body4.mirror = true;
        this.setRotation(body4, 0.0F, 0.0F, 0.0F);
        this.body5 = new ModelPart(this, 44, 5);
        this.body5.addBox(-2.0F, 1.0F, 14.0F, 4, 1, 1);
        this.body5.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.body5.setTextureSize(64, 64);
        this.body5.mirror = true;
        this.setRotation(body5, 0.0F, 0.0F, 0.0F);
        this.tail1 = new ModelPart(this, 44, 7);
        this.tail1.addBox(-0.5F, 1.0F, 15.0F, 1, 1, 5);
        this.tail1.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.tail1.setTextureSize(64, 64);
        this.tail1.mirror = true;
        this.setRotation(tail1, 0.0F, 0.0F, 0.0F);
        // tail2 uses the same texture offset and size as tail1, so both show the same texture.
        this.tail2 = new ModelPart(this, 44, 7);
        this.tail2.addBox(-0.5F, 1.0F, 20.0F, 1, 1, 5);
        this.tail2.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.tail2.setTextureSize(64, 64);
        this.tail2.mirror = true;
        this.setRotation(tail2, 0.0F, 0.0F, 0.0F);
        // The fin pivot (5, 23, 0) sits on body1's side face at x 5, midway through its y 22..24
        // thickness. The boxes span x 0..6, 6..9 and 9..11 with depths narrowing 7, 6, 4, so the
        // fin reaches x 16.
        this.leftfin1 = new ModelPart(this, 0, 25);
        this.leftfin1.addBox(0.0F, -0.5F, -3.5F, 6, 1, 7);
        this.leftfin1.setRotationPoint(5.0F, 23.0F, 0.0F);
        this.leftfin1.setTextureSize(64, 64);
        this.leftfin1.mirror = true;
        this.setRotation(leftfin1, 0.0F, 0.0F, 0.0F);
        this.leftfin2 = new ModelPart(this, 0, 33);
        this.leftfin2.addBox(6.0F, -0.5F, -2.5F, 3, 1, 6);
        this.leftfin2.setRotationPoint(5.0F, 23.0F, 0.0F);
        this.leftfin2.setTextureSize(64, 64);
        this.leftfin2.mirror = true;
        this.setRotation(leftfin2, 0.0F, 0.0F, 0.0F);
        this.leftfin3 = new ModelPart(this, 0, 40);
        this.leftfin3.addBox(9.0F, -0.5F, -0.5F, 2, 1, 4);
        this.leftfin3.setRotationPoint(5.0F, 23.0F, 0.0F);
        this.leftfin3.setTextureSize(64, 64);
        this.leftfin3.mirror = true;
        this.setRotation(leftfin3, 0.0F, 0.0F, 0.0F);
        // The right fins negate every x value and take texture column u 26 instead of u 0, so each
        // side has its own texture area.
        this.rightfin1 = new ModelPart(this, 26, 25);
        this.rightfin1.addBox(-6.0F, -0.5F, -3.5F, 6, 1, 7);
        this.rightfin1.setRotationPoint(-5.0F, 23.0F, 0.0F);
        this.rightfin1.setTextureSize(64, 64);
        this.rightfin1.mirror = true;
        this.setRotation(rightfin1, 0.0F, 0.0F, 0.0F);
        this.rightfin2 = new ModelPart(this, 26, 33);
        this.rightfin2.addBox(-9.0F, -0.5F, -2.5F, 3, 1, 6);
        this.rightfin2.setRotationPoint(-5.0F, 23.0F, 0.0F);
        this.rightfin2.setTextureSize(64, 64);
        this.rightfin2.mirror = true;
        this.setRotation(rightfin2, 0.0F, 0.0F, 0.0F);
        this.rightfin3 = new ModelPart(this, 26, 40);
        this.rightfin3.addBox(-11.0F, -0.5F, -0.5F, 2, 1, 4);
        this.rightfin3.setRotationPoint(-5.0F, 23.0F, 0.0F);
        this.rightfin3.setTextureSize(64, 64);
        this.rightfin3.mirror = true;
        this.setRotation(rightfin3, 0.0F, 0.0F, 0.0F);
        // front1 and front2 sit at x 1.5..4.5 and -4.5..-1.5 with -10 and +10 degree yaw. front3
        // and front4 are narrower prongs on the same sides with the opposite yaw. front1 reuses
        // body1's texture offset (0, 0).
        this.front1 = new ModelPart(this, 0, 0);
        this.front1.addBox(1.5F, 0.5F, -2.0F, 3, 1, 2);
        this.front1.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.front1.setTextureSize(64, 64);
        this.front1.mirror = true;
        this.setRotation(front1, 0.0F, -0.1745329F, 0.0F);
        this.front2 = new ModelPart(this, 0, 0);
        this.front2.addBox(-4.5F, 0.5F, -2.0F, 3, 1, 2);
        this.front2.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.front2.setTextureSize(64, 64);
        this.front2.mirror = true;
        this.setRotation(front2, 0.0F, 0.1745329F, 0.0F);
        this.front3 = new ModelPart(this, 0, 3);
        this.front3.addBox(2.0F, 0.5F, -3.5F, 1, 1, 3);
        this.front3.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.front3.setTextureSize(64, 64);
        this.front3.mirror = true;
        this.setRotation(front3, 0.0F, 0.1745329F, 0.0F);
        this.front4 = new ModelPart(this, 0, 3);
        this.front4.addBox(-3.0F, 0.5F, -3.5F, 1, 1, 3);
        this.front4.setRotationPoint(0.0F, 22.0F, -6.0F);
        this.front4.setTextureSize(64, 64);
        this.front4.mirror = true;
        this.setRotation(front4, 0.0F, -0.1745329F, 0.0F);
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Angles are computed before any part is drawn, as in the other model's render.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        body1.render(scale);
        body2.render(scale);
        body3.render(scale);
        body4.render(scale);
        body5.render(scale);
        tail1.render(scale);
        tail2.render(scale);
        leftfin1.render(scale);
        leftfin2.render(scale);
        leftfin3.render(scale);
        rightfin1.render(scale);
        rightfin2.render(scale);
        rightfin3.render(scale);
        front1.render(scale);
        front2.render(scale);
        front3.render(scale);
        front4.render(scale);
    }
    /**
     * Replaces all three angles outright. It is only called from the constructor.
     */
    private void setRotation(ModelPart model, float x, float y, float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    @Override
    public void setRotationAngles(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity)
    {
        // Only delegates to the base class and writes no part angle, so every part keeps the
        // rotation the constructor gave it.
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

}
