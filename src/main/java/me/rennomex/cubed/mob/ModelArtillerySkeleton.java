/*
 * Builds a fixed skeleton figure from seventeen textured boxes cut from one 128 by 64 texture
 * sheet, then draws it each time render is called. The constructor gives every part a texture
 * offset, a box, a pivot and a starting rotation. render passes the entity's animation values to
 * setRotationAngles and then draws every part at the scale f5. The override here adds no movement
 * of its own, so the pose comes from the constructor's angles. Parts that share a pivot turn about
 * the same point, such as the four head pieces at (0, -3, 0).
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.Entity;

public class ModelArtillerySkeleton extends ModelBase {

    /**
     * Each part is created once in the constructor and is drawn by render, so adding a part means
     * setting it up there and adding a render call for it.
     */
    ModelPart torso1;
    ModelPart torso2;
    ModelPart head1;
    ModelPart head2;
    ModelPart jaw;
    ModelPart teeth;
    ModelPart rightshoulder;
    ModelPart right1;
    ModelPart right2;
    ModelPart rightdetail1;
    ModelPart rightdetail2;
    ModelPart left1;
    ModelPart left2;
    ModelPart leg1top;
    ModelPart leg2top;
    ModelPart leg1bottom;
    ModelPart leg2bottom;

    public ModelArtillerySkeleton() {
        // These sizes must match the setTextureSize calls below, and every texture offset must
        // fall inside them. For example, right2 starts at (105, 13) with a box 4 wide, which stays
        // within the 128 columns.
        textureWidth = 128;
        textureHeight = 64;

        torso1 = new ModelPart(this, 0, 0);
        // The first three numbers place the box's corner relative to the rotation point, and the
        // last three give its width, height and depth. So torso1 runs from x = -6 to x = 6.
        torso1.addBox(-6F, 0F, 0F, 12, 9, 7);
        torso1.setRotationPoint(0F, -1F, -6F);
        torso1.setTextureSize(128, 64);
        torso1.mirror = true;
        // Angles are in radians, so 0.3717861 tips the torso forward by about 21.3 degrees.
        setRotation(torso1, 0.3717861F, 0F, 0.0743572F);
        torso2 = new ModelPart(this, 0, 17);
        torso2.addBox(-4.5F, 6.5F, 4.3F, 10, 10, 5);
        torso2.setRotationPoint(0F, -1F, -6F);
        torso2.setTextureSize(128, 64);
        torso2.mirror = true;
        setRotation(torso2, 0.0743572F, 0F, 0.1858931F);
        head1 = new ModelPart(this, 50, 0);
        head1.addBox(-4F, -7F, -8F, 8, 5, 8);
        head1.setRotationPoint(0F, -3F, 0F);
        head1.setTextureSize(128, 64);
        head1.mirror = true;
        setRotation(head1, -0.5205095F, 0F, 0F);
        head2 = new ModelPart(this, 50, 14);
        head2.addBox(-4F, -2F, -3F, 8, 2, 3);
        head2.setRotationPoint(0F, -3F, 0F);
        head2.setTextureSize(128, 64);
        head2.mirror = true;
        setRotation(head2, -0.5205056F, 0F, 0F);
        jaw = new ModelPart(this, 50, 20);
        jaw.addBox(-4F, -3F, -6F, 8, 3, 5);
        jaw.setRotationPoint(0F, -3F, 0F);
        jaw.setTextureSize(128, 64);
        jaw.mirror = true;
        setRotation(jaw, 0.2602503F, 0F, 0F);
        teeth = new ModelPart(this, 50, 29);
        teeth.addBox(-4F, -2F, -8F, 8, 1, 5);
        teeth.setRotationPoint(0F, -3F, 0F);
        teeth.setTextureSize(128, 64);
        teeth.mirror = true;
        setRotation(teeth, -0.5205095F, 0F, 0F);
        rightshoulder = new ModelPart(this, 90, 0);
        rightshoulder.addBox(-2.5F, -2F, -3F, 3, 5, 7);
        rightshoulder.setRotationPoint(-6F, -3F, -2F);
        rightshoulder.setTextureSize(128, 64);
        rightshoulder.mirror = true;
        setRotation(rightshoulder, -2.305074F, 0F, 0.1115358F);
        right1 = new ModelPart(this, 90, 13);
        right1.addBox(-2.2F, 1.5F, -1.5F, 3, 8, 4);
        right1.setRotationPoint(-6F, -3F, -2F);
        right1.setTextureSize(128, 64);
        right1.mirror = true;
        setRotation(right1, -2.305081F, 0F, 0.0743572F);
        right2 = new ModelPart(this, 105, 13);
        right2.addBox(-3F, 5F, 4.6F, 4, 9, 5);
        right2.setRotationPoint(-6F, -3F, -2F);
        right2.setTextureSize(128, 64);
        right2.mirror = true;
        // -3.141593 is minus pi, a half turn, which flips this box upside down about its pivot.
        setRotation(right2, -3.141593F, -0.1115358F, 0F);
        rightdetail1 = new ModelPart(this, 90, 26);
        rightdetail1.addBox(-1F, 10F, -9F, 1, 1, 4);
        rightdetail1.setRotationPoint(-6F, -3F, -2F);
        rightdetail1.setTextureSize(128, 64);
        rightdetail1.mirror = true;
        setRotation(rightdetail1, -2.156359F, 0F, 0F);
        rightdetail2 = new ModelPart(this, 90, 32);
        rightdetail2.addBox(11F, 5F, -5.5F, 2, 2, 3);
        rightdetail2.setRotationPoint(-6F, -3F, -2F);
        rightdetail2.setTextureSize(128, 64);
        rightdetail2.mirror = true;
        setRotation(rightdetail2, 0.0743572F, 1.412787F, -1.524323F);
        left1 = new ModelPart(this, 90, 38);
        left1.addBox(1F, -1.5F, -0.5F, 3, 9, 3);
        left1.setRotationPoint(5F, -2F, -3F);
        left1.setTextureSize(128, 64);
        left1.mirror = true;
        setRotation(left1, -1.889293F, 0.5205006F, -0.0743572F);
        left2 = new ModelPart(this, 103, 38);
        left2.addBox(8F, -3.3F, -1F, 3, 9, 3);
        left2.setRotationPoint(5F, -2F, -3F);
        left2.setTextureSize(128, 64);
        left2.mirror = true;
        setRotation(left2, -1.635859F, 2.082002F, -0.2974289F);
        leg1top = new ModelPart(this, 0, 40);
        leg1top.addBox(-1.5F, -0.5F, -1.5F, 3, 7, 3);
        // Each leg's top and bottom share a pivot, here (-5, 15, 2) for leg1 and (0, 15, 2) for
        // leg2. Both halves of a leg therefore turn about the same hip point.
        leg1top.setRotationPoint(-5F, 15F, 2F);
        leg1top.setTextureSize(128, 64);
        leg1top.mirror = true;
        setRotation(leg1top, -0.2602522F, 0.4089647F, 0F);
        leg2top = new ModelPart(this, 17, 40);
        leg2top.addBox(-1.5F, -0.5F, -1.5F, 3, 7, 3);
        leg2top.setRotationPoint(0F, 15F, 2F);
        leg2top.setTextureSize(128, 64);
        leg2top.mirror = true;
        setRotation(leg2top, -1.003822F, -0.5948578F, 0F);
        leg1bottom = new ModelPart(this, 0, 52);
        leg1bottom.addBox(-1.5F, -3F, -9F, 3, 7, 3);
        leg1bottom.setRotationPoint(-5F, 15F, 2F);
        leg1bottom.setTextureSize(128, 64);
        leg1bottom.mirror = true;
        setRotation(leg1bottom, 1.561502F, 0.4089656F, 0F);
        leg2bottom = new ModelPart(this, 17, 52);
        leg2bottom.addBox(-1.5F, 2F, -6.5F, 3, 7, 3);
        leg2bottom.setRotationPoint(0F, 15F, 2F);
        leg2bottom.setTextureSize(128, 64);
        leg2bottom.mirror = true;
        setRotation(leg2bottom, 0F, -0.5948606F, 0F);
    }

    @Override
    public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // The base class runs first, and the pose is set before any part is drawn, so every part
        // uses this frame's angles.
        super.render(entity, f, f1, f2, f3, f4, f5);
        setRotationAngles(f, f1, f2, f3, f4, f5, entity);
        // Every part gets the same scale f5, which keeps the boxes in proportion to each other.
        torso1.render(f5);
        torso2.render(f5);
        head1.render(f5);
        head2.render(f5);
        jaw.render(f5);
        teeth.render(f5);
        rightshoulder.render(f5);
        right1.render(f5);
        right2.render(f5);
        rightdetail1.render(f5);
        rightdetail2.render(f5);
        left1.render(f5);
        left2.render(f5);
        leg1top.render(f5);
        leg2top.render(f5);
        leg1bottom.render(f5);
        leg2bottom.render(f5);
    }

    /**
     * Overwrites all three angles together, so any earlier rotation on the part is replaced rather
     * than added to.
     */
    private void setRotation(ModelPart model, float x, float y, float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // Only hands the values to the base class, so the angles set in the constructor stay in
        // place unless the base class changes them.
        super.setRotationAngles(f, f1, f2, f3, f4, f5, entity);
    }

}
