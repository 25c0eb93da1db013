/*
 * Defines a twenty-part model built once in the constructor and drawn with `render`. The model has
 * a chained body, a head with a jaw and neck, and four legs of three segments each. The
 * constructor sets every part's box, pivot, texture sheet size and starting rotation, using
 * `setRotation` as a shared helper. On each call, `render` lets the base class and
 * `setRotationAngles` run first, then draws each part with the same scale argument.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelEnderCreeper
    extends ModelBase
{
    /**
     * The four body blocks are offset further down and back in turn, and tilted progressively more
     * backward, so they stack into a bent trunk.
     */
    ModelPart body1;
    ModelPart body2;
    ModelPart body3;
    ModelPart body4;
    /**
     * Each leg is three parts sharing one pivot. They differ only in box offset and Z rotation, so
     * the segments meet at angles rather than being parented to each other.
     */
    ModelPart leg1top;
    ModelPart leg2top;
    ModelPart leg3top;
    ModelPart leg4top;
    ModelPart leg1middle;
    ModelPart leg2middle;
    ModelPart leg3middle;
    ModelPart leg4middle;
    ModelPart leg1bottom;
    ModelPart leg2bottom;
    ModelPart leg3bottom;
    ModelPart leg4bottom;
    ModelPart head;
    ModelPart jaw;
    ModelPart jaw2;
    ModelPart neck;
    
    public ModelEnderCreeper() {
        // Delegates with 0.0f, so both constructors build the same geometry.
        this(0.0f);
    }
    
    public ModelEnderCreeper(final float f) {
        // These must match the `setTextureSize(128, 64)` given to every part, or texture
        // coordinates would be scaled against a different sheet.
        textureWidth = 128;
        textureHeight = 64;
        // The two ints after `this` pick each part's region on the 128 by 64 sheet. No two parts
        // share the same pair.
        body1 = new ModelPart(this, 0, 0);
        body1.addBox(-5.0f, 0.0f, 0.0f, 10, 9, 7);
        body1.setRotationPoint(0.0f, -10.0f, 0.0f);
        body1.setTextureSize(128, 64);
        body1.mirror = true;
        // Rotations are in radians. For example, 0.1487 tips the top body block forward by about
        // 8.5 degrees.
        setRotation(body1, 0.1487144f, 0.0f, 0.0f);
        body2 = new ModelPart(this, 0, 17);
        body2.addBox(-4.0f, 6.5f, 2.5f, 8, 9, 6);
        body2.setRotationPoint(0.0f, -10.0f, 0.0f);
        body2.setTextureSize(128, 64);
        body2.mirror = true;
        setRotation(body2, -0.0743572f, 0.0f, 0.0f);
        body3 = new ModelPart(this, 0, 33);
        body3.addBox(-3.5f, 12.0f, 6.0f, 7, 9, 5);
        body3.setRotationPoint(0.0f, -9.0f, 0.0f);
        body3.setTextureSize(128, 64);
        body3.mirror = true;
        setRotation(body3, -0.2974289f, 0.0f, 0.0f);
        body4 = new ModelPart(this, 0, 48);
        body4.addBox(-3.0f, 19.5f, 10.5f, 6, 8, 4);
        body4.setRotationPoint(0.0f, -10.0f, 0.0f);
        body4.setTextureSize(128, 64);
        body4.mirror = true;
        setRotation(body4, -0.4658687f, 0.0f, 0.0f);
        // Leg pivots sit at x = -4 or 4 and z = 2 or 7, one per corner of the body.
        leg1top = new ModelPart(this, 80, 0);
        leg1top.addBox(-6.0f, -1.0f, -1.0f, 8, 2, 2);
        leg1top.setRotationPoint(-4.0f, 4.0f, 2.0f);
        leg1top.setTextureSize(128, 64);
        leg1top.mirror = true;
        setRotation(leg1top, 0.0f, -0.5205006f, 0.4089647f);
        leg2top = new ModelPart(this, 80, 5);
        leg2top.addBox(-6.0f, -1.0f, -1.0f, 8, 2, 2);
        leg2top.setRotationPoint(4.0f, 4.0f, 2.0f);
        leg2top.setTextureSize(128, 64);
        leg2top.mirror = true;
        // The Y rotation of each right-side leg mirrors its left-side partner around the body's
        // long axis. For the front pair, -0.5205 + -2.6211 is about -π; for the back pair, 0.8179
        // + 2.3237 is about π. Changing one side's yaw needs the matching change on the other side
        // to stay symmetric.
        setRotation(leg2top, 0.0f, -2.621101f, 0.4089656f);
        leg3top = new ModelPart(this, 80, 10);
        leg3top.addBox(-6.0f, -1.0f, -1.0f, 8, 2, 2);
        leg3top.setRotationPoint(-4.0f, 4.0f, 7.0f);
        leg3top.setTextureSize(128, 64);
        leg3top.mirror = true;
        setRotation(leg3top, 0.0f, 0.8179311f, 0.2602503f);
        leg4top = new ModelPart(this, 80, 15);
        leg4top.addBox(-6.0f, -1.0f, -1.0f, 8, 2, 2);
        leg4top.setRotationPoint(4.0f, 4.0f, 7.0f);
        leg4top.setTextureSize(128, 64);
        leg4top.mirror = true;
        setRotation(leg4top, 0.0f, 2.323662f, 0.260246f);
        leg1middle = new ModelPart(this, 80, 20);
        leg1middle.addBox(-7.5f, -0.5f, -1.5f, 3, 13, 3);
        leg1middle.setRotationPoint(-4.0f, 4.0f, 2.0f);
        leg1middle.setTextureSize(128, 64);
        leg1middle.mirror = true;
        setRotation(leg1middle, 0.0f, -0.5204921f, 0.5948606f);
        leg2middle = new ModelPart(this, 93, 20);
        leg2middle.addBox(-8.5f, -0.5f, -1.5f, 3, 13, 3);
        leg2middle.setRotationPoint(4.0f, 4.0f, 2.0f);
        leg2middle.setTextureSize(128, 64);
        leg2middle.mirror = true;
        setRotation(leg2middle, 0.0f, -2.621101f, 0.5948578f);
        leg3middle = new ModelPart(this, 80, 37);
        leg3middle.addBox(-8.0f, 0.0f, -1.5f, 3, 13, 3);
        leg3middle.setRotationPoint(-4.0f, 4.0f, 7.0f);
        leg3middle.setTextureSize(128, 64);
        leg3middle.mirror = true;
        setRotation(leg3middle, 0.0f, 0.8179311f, 0.5204963f);
        leg4middle = new ModelPart(this, 93, 37);
        leg4middle.addBox(-8.0f, 0.0f, -1.5f, 3, 13, 3);
        leg4middle.setRotationPoint(4.0f, 4.0f, 7.0f);
        leg4middle.setTextureSize(128, 64);
        leg4middle.mirror = true;
        setRotation(leg4middle, 0.0f, 2.323662f, 0.5204963f);
        leg1bottom = new ModelPart(this, 80, 54);
        // A Z rotation of -1.4128, about -81 degrees, turns this long box roughly upright.
        // Together with the far-out X offset, this places it below the middle segment as the lower
        // leg.
        leg1bottom.addBox(-22.5f, -11.5f, -1.0f, 15, 2, 2);
        leg1bottom.setRotationPoint(-4.0f, 4.0f, 2.0f);
        leg1bottom.setTextureSize(128, 64);
        leg1bottom.mirror = true;
        setRotation(leg1bottom, 0.0f, -0.5204921f, -1.412787f);
        leg2bottom = new ModelPart(this, 80, 59);
        leg2bottom.addBox(-22.5f, -12.5f, -1.0f, 15, 2, 2);
        leg2bottom.setRotationPoint(4.0f, 4.0f, 2.0f);
        leg2bottom.setTextureSize(128, 64);
        leg2bottom.mirror = true;
        setRotation(leg2bottom, 0.0f, -2.621101f, -1.412787f);
        leg3bottom = new ModelPart(this, 49, 54);
        // The back lower legs are 13 long against 15 for the front pair. They take texture columns
        // from 49, so they do not overlap the front pair's region at 80.
        leg3bottom.addBox(-22.5f, -11.5f, -1.0f, 13, 2, 2);
        leg3bottom.setRotationPoint(-4.0f, 4.0f, 7.0f);
        leg3bottom.setTextureSize(128, 64);
        leg3bottom.mirror = true;
        setRotation(leg3bottom, 0.0f, 0.8179311f, -1.412787f);
        leg4bottom = new ModelPart(this, 49, 59);
        leg4bottom.addBox(-22.5f, -11.5f, -1.0f, 13, 2, 2);
        leg4bottom.setRotationPoint(4.0f, 4.0f, 7.0f);
        leg4bottom.setTextureSize(128, 64);
        leg4bottom.mirror = true;
        setRotation(leg4bottom, 0.0f, 2.323662f, -1.412787f);
        // The head, jaw, lower jaw and neck share the body's pivot at y = -10. They are positioned
        // only by box offsets and differing X tilts.
        head = new ModelPart(this, 40, 0);
        head.addBox(-4.0f, -8.0f, -5.0f, 8, 6, 8);
        head.setRotationPoint(0.0f, -10.0f, 0.0f);
        head.setTextureSize(128, 64);
        head.mirror = true;
        setRotation(head, -0.1661677f, 0.0f, 0.0f);
        jaw = new ModelPart(this, 40, 15);
        jaw.addBox(-3.0f, -2.0f, -4.0f, 6, 3, 7);
        jaw.setRotationPoint(0.0f, -10.0f, 0.0f);
        jaw.setTextureSize(128, 64);
        jaw.mirror = true;
        setRotation(jaw, 0.3717861f, 0.0f, 0.0f);
        jaw2 = new ModelPart(this, 40, 36);
        jaw2.addBox(-3.0f, -2.0f, -5.0f, 6, 1, 5);
        jaw2.setRotationPoint(0.0f, -10.0f, 0.0f);
        jaw2.setTextureSize(128, 64);
        jaw2.mirror = true;
        setRotation(jaw2, -0.1661728f, 0.0f, 0.0f);
        neck = new ModelPart(this, 40, 26);
        neck.addBox(-1.5f, -4.0f, 3.0f, 3, 6, 3);
        neck.setRotationPoint(0.0f, -10.0f, 0.0f);
        neck.setTextureSize(128, 64);
        neck.mirror = true;
        setRotation(neck, 0.3346075f, 0.0f, 0.0f);
    }
    
    @Override
    public void render(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float f5) {
        super.render(entity, f, f1, f2, f3, f4, f5);
        // Runs before any part is drawn, so whatever angles it sets apply in this same frame.
        setRotationAngles(f, f1, f2, f3, f4, f5, entity);
        // Every part is drawn with the same f5, so the whole model is scaled uniformly.
        body1.render(f5);
        body2.render(f5);
        body3.render(f5);
        body4.render(f5);
        leg1top.render(f5);
        leg2top.render(f5);
        leg3top.render(f5);
        leg4top.render(f5);
        leg1middle.render(f5);
        leg2middle.render(f5);
        leg3middle.render(f5);
        leg4middle.render(f5);
        leg1bottom.render(f5);
        leg2bottom.render(f5);
        leg3bottom.render(f5);
        leg4bottom.render(f5);
        head.render(f5);
        jaw.render(f5);
        jaw2.render(f5);
        neck.render(f5);
    }
    
    /**
     * Overwrites all three angles at once, so any angle not passed is reset rather than kept.
     */
    private void setRotation(final ModelPart model, final float x, final float y, final float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }
}
