/*
 * Builds and draws a small fish-shaped model from seven box parts laid out along the Z axis on a
 * 64 by 32 texture. The constructor fixes each part's geometry, texture offset, pivot and starting
 * rotation once. Each render call first runs the pose hook and then draws every part at the given
 * scale.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.Entity;

public class ModelClownFish extends ModelBase
{
    /**
     * Every part hangs from pivot (0, 0, z), so the z pivots alone set the order of the pieces
     * from front to back.
     */
    ModelPart head;
    ModelPart body1;
    ModelPart body2;
    ModelPart body3;
    ModelPart body4;
    ModelPart backfin;
    ModelPart sidefins;

    public ModelClownFish()
    {
        // These must agree with the setTextureSize(64, 32) calls below, or the parts' texture
        // coordinates would be scaled wrongly.
        this.textureWidth = 64;
        this.textureHeight = 32;
        this.head = new ModelPart(this, 22, 0);
        this.head.addBox(-0.5F, -4.0F, -4.0F, 1, 4, 4);
        this.head.setRotationPoint(0.0F, 0.0F, 0.0F);
        this.head.setTextureSize(64, 32);
        this.head.mirror = true;
        // 0.7853982 is pi/4, which tilts the head 45 degrees about X so its square side reads as a
        // pointed snout.
        setRotation(this.head, 0.7853982F, 0.0F, 0.0F);
        this.body1 = new ModelPart(this, 0, 0);
        // The body boxes chain without gaps: body1 spans z -3 to -1, body3 spans -1 to 2, body4
        // spans 2 to 4, and body2 runs 3.5 to 5.5, where the backfin pivot sits.
        this.body1.addBox(-1.0F, -3.0F, 0.0F, 2, 6, 2);
        this.body1.setRotationPoint(0.0F, 0.0F, -3.0F);
        this.body1.setTextureSize(64, 32);
        this.body1.mirror = true;
        setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        this.body2 = new ModelPart(this, 16, 0);
        this.body2.addBox(-0.5F, -2.5F, 0.0F, 1, 5, 2);
        this.body2.setRotationPoint(0.0F, 0.0F, 3.5F);
        this.body2.setTextureSize(64, 32);
        this.body2.mirror = true;
        setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        this.body3 = new ModelPart(this, 0, 8);
        this.body3.addBox(-1.5F, -3.5F, 0.0F, 3, 7, 3);
        this.body3.setRotationPoint(0.0F, 0.0F, -1.0F);
        this.body3.setTextureSize(64, 32);
        this.body3.mirror = true;
        setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        this.body4 = new ModelPart(this, 8, 0);
        this.body4.addBox(-1.0F, -3.0F, 0.0F, 2, 6, 2);
        this.body4.setRotationPoint(0.0F, 0.0F, 2.0F);
        this.body4.setTextureSize(64, 32);
        this.body4.mirror = true;
        setRotation(this.body4, 0.0F, 0.0F, 0.0F);
        this.backfin = new ModelPart(this, 0, 18);
        // A zero X size makes the fin a flat plane rather than a solid box.
        this.backfin.addBox(0.0F, -2.0F, 0.0F, 0, 4, 3);
        this.backfin.setRotationPoint(0.0F, 0.0F, 5.5F);
        this.backfin.setTextureSize(64, 32);
        this.backfin.mirror = true;
        setRotation(this.backfin, 0.0F, 0.0F, 0.0F);
        this.sidefins = new ModelPart(this, 32, 0);
        this.sidefins.addBox(0.0F, -5.0F, 0.0F, 0, 10, 6);
        this.sidefins.setRotationPoint(0.0F, 0.0F, -1.0F);
        this.sidefins.setTextureSize(64, 32);
        this.sidefins.mirror = true;
        setRotation(this.sidefins, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The pose hook runs before any part is drawn, so angles set there apply to this frame.
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.render(scale);
        this.body1.render(scale);
        this.body2.render(scale);
        this.body3.render(scale);
        this.body4.render(scale);
        this.backfin.render(scale);
        this.sidefins.render(scale);
    }

    /**
     * Sets all three axes at once, so an axis left out is reset to the value passed.
     */
    private void setRotation(ModelPart model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // Adds no motion of its own, so the parts keep their constructor rotations.
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
}
