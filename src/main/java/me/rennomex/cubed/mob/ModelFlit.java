/*
 * Builds and animates a winged, long-tailed creature out of boxes that all draw from one 64 by 64
 * texture. The constructor gives each part a texture offset, a box relative to its pivot, the
 * pivot itself and a starting rotation in radians. It then groups the head details under head, the
 * lower body and legs under body1, and the wing segments and skins under each first wing bone. On
 * every frame, render calls setRotationAngles before drawing any part. That call turns the head to
 * the given yaw and pitch, rocks body1 and flaps the wings from the age value.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.ModelBase;
import unnamed.ModelPart;

/**
 * Each part is kept in a field, so the constructor, render and setRotationAngles all work on the
 * same instances. Angles written in setRotationAngles stay on those parts until the next call.
 */
public class ModelFlit extends ModelBase {

    ModelPart head; //Head
    ModelPart headDetail1; // Bump
    ModelPart headDetail2; // Bump
    ModelPart headDetail3; //Eye
    ModelPart headDetail4; //Eye
    ModelPart headDetail6; //Beak
    ModelPart headDetail7; //Puff
    ModelPart headDetail8; //Puff
    ModelPart body1; //Upper body
    ModelPart body2; //Chest
    ModelPart body3; //Stomach
    ModelPart body4;
    ModelPart spine1; // Upper spine
    ModelPart spine2;
    ModelPart spine3;
    ModelPart spine4;
    ModelPart leftWing1; //Left wing
    ModelPart leftWing2; //Left wing pt.2
    ModelPart leftWing3; //Left wing pt.3
    ModelPart rightWing1; //Right wing
    ModelPart rightWing2; //Right wing pt.2
    ModelPart rightWing3; //Right wing pt.3
    ModelPart tail; //Tail
    ModelPart rightLeg1; //Right leg
    ModelPart rightLeg2; //Right leg pt.2
    ModelPart leftLeg1; //Left leg
    ModelPart leftLeg2; //Left leg pt.2
    ModelPart rightWingSkin1; //Right wing skin
    ModelPart rightWingSkin2; //Right wing skin
    ModelPart rightWingSkin3; //Right wing skin
    ModelPart leftWingSkin1; //Left wing skin
    ModelPart leftWingSkin2; //Left wing skin
    ModelPart leftWingSkin3; //Left wing skin

    /**
     * Angles passed to setRotation are radians: 0.1745329 is 10 degrees, 0.2617994 is 15,
     * 0.3490659 is 20, 0.5235988 is 30 and 0.7853982 is 45.
     */
    public ModelFlit() {

        // Matches the setTextureSize(64, 64) given to every part below, since all parts take their
        // texture offsets from the same 64 by 64 sheet.
        textureWidth = 64;
        textureHeight = 64;

        head = new ModelPart(this, 0, 0);
        head.addBox(-2.5F, -4F, -5F, 5, 4, 5);
        head.setRotationPoint(0F, 0F, 0F);
        head.setTextureSize(64, 64);
        head.mirror = true;
        setRotation(head, 0.0F, 0F, 0.0F);
        // The two bumps mirror each other: 3-wide boxes starting at x -3.5 and 0.5 cover
        // -3.5..-0.5 and 0.5..3.5, and they carry opposite 10 degree yaw and 15 degree roll.
        headDetail1 = new ModelPart(this, 20, 0);
        headDetail1.addBox(-3.5F, -4F, -5.5F, 3, 2, 1);
        headDetail1.setRotationPoint(0F, 0F, 0F);
        headDetail1.setTextureSize(64, 64);
        headDetail1.mirror = true;
        setRotation(headDetail1, 0F, 0.1745329F, 0.2617994F);
        headDetail2 = new ModelPart(this, 20, 0);
        headDetail2.addBox(0.5F, -4F, -5.5F, 3, 2, 1);
        headDetail2.setRotationPoint(0F, 0F, 0F);
        headDetail2.setTextureSize(64, 64);
        headDetail2.mirror = true;
        setRotation(headDetail2, 0F, -0.1745329F, -0.2617994F);
        // Both eye boxes share one -45 degree roll and sit diagonally opposite about the shared
        // pivot, with centres at (-1, -1) and (1, 1).
        headDetail3 = new ModelPart(this, 28, 0);
        headDetail3.addBox(-1.5F, -1.5F, -4.5F, 1, 1, 1);
        headDetail3.setRotationPoint(0F, 0F, 0F);
        headDetail3.setTextureSize(64, 64);
        headDetail3.mirror = true;
        setRotation(headDetail3, 0F, 0F, -0.7853982F);
        headDetail4 = new ModelPart(this, 28, 0);
        headDetail4.addBox(0.5F, 0.5F, -4.5F, 1, 1, 1);
        headDetail4.setRotationPoint(0F, 0F, 0F);
        headDetail4.setTextureSize(64, 64);
        headDetail4.mirror = true;
        setRotation(headDetail4, 0F, 0F, -0.7853982F);
        // The beak and both puffs below share a 20 degree tilt about X, so they keep the same
        // slant relative to each other.
        headDetail6 = new ModelPart(this, 0, 9);
        headDetail6.addBox(-2.5F, 0F, -4F, 5, 1, 4);
        headDetail6.setRotationPoint(0F, 0F, 0F);
        headDetail6.setTextureSize(64, 64);
        headDetail6.mirror = true;
        setRotation(headDetail6, 0.3490659F, 0F, 0F);
        headDetail7 = new ModelPart(this, 18, 15);
        headDetail7.addBox(2F, -2F, -3F, 1, 3, 3);
        headDetail7.setRotationPoint(0F, 0F, 0F);
        headDetail7.setTextureSize(64, 64);
        headDetail7.mirror = true;
        setRotation(headDetail7, 0.3490659F, 0F, 0F);
        headDetail8 = new ModelPart(this, 18, 15);
        headDetail8.addBox(-3F, -2F, -3F, 1, 3, 3);
        headDetail8.setRotationPoint(0F, 0F, 0F);
        headDetail8.setTextureSize(64, 64);
        headDetail8.mirror = true;
        setRotation(headDetail8, 0.3490659F, 0F, 0F);
        // This overrides the true set just above, so headDetail8 ends with mirror false while its
        // twin headDetail7 keeps true.
        headDetail8.mirror = false;
        // The 30 degree starting tilt here is replaced on every frame, because setRotationAngles
        // writes body1's X angle outright.
        body1 = new ModelPart(this, 0, 14);
        body1.addBox(-2F, 0F, -1F, 4, 4, 2);
        body1.setRotationPoint(0F, -1F, -0.5F);
        body1.setTextureSize(64, 64);
        body1.mirror = true;
        setRotation(body1, 0.5235988F, 0F, 0F);
        // The body blocks step down through pivots at y 2.5, 5 and 9.5. For example, body3's
        // 5-tall box starting at y 5 reaches 10, overlapping body4 by 0.5.
        body2 = new ModelPart(this, 0, 20);
        body2.addBox(-3F, 0F, -1F, 6, 3, 2);
        body2.setRotationPoint(0F, 2.5F, 1.5F);
        body2.setTextureSize(64, 64);
        body2.mirror = true;
        setRotation(body2, 0.3490659F, 0F, 0F);
        body3 = new ModelPart(this, 0, 25);
        body3.addBox(-2.5F, 0F, -1F, 5, 5, 2);
        body3.setRotationPoint(0F, 5F, 2.5F);
        body3.setTextureSize(64, 64);
        body3.mirror = true;
        setRotation(body3, 0F, 0F, 0F);
        body4 = new ModelPart(this, 0, 32);
        body4.addBox(-2F, 0F, -1F, 4, 4, 2);
        body4.setRotationPoint(0F, 9.5F, 2.5F);
        body4.setTextureSize(64, 64);
        body4.mirror = true;
        setRotation(body4, 0F, 0F, 0F);
        // spine1 and spine2 reuse body1's and body2's pivots and starting tilts. Their boxes start
        // at z 0.5 while the body boxes span z -1..1, so each ridge shows 0.5 behind its block.
        spine1 = new ModelPart(this, 32, 0);
        spine1.addBox(-1F, -1.5F, 0.5F, 2, 6, 1);
        spine1.setRotationPoint(0F, -1F, -0.5F);
        spine1.setTextureSize(64, 64);
        spine1.mirror = true;
        setRotation(spine1, 0.5235988F, 0F, 0F);
        spine2 = new ModelPart(this, 32, 7);
        spine2.addBox(-1F, 0F, 0.5F, 2, 3, 1);
        spine2.setRotationPoint(0F, 2.5F, 1.5F);
        spine2.setTextureSize(64, 64);
        spine2.mirror = true;
        setRotation(spine2, 0.3490659F, 0F, 0F);
        spine3 = new ModelPart(this, 32, 11);
        spine3.addBox(-1F, -0.5F, -0.5F, 2, 6, 1);
        spine3.setRotationPoint(0F, 5F, 3.5F);
        spine3.setTextureSize(64, 64);
        spine3.mirror = true;
        setRotation(spine3, 0F, 0F, 0F);
        spine4 = new ModelPart(this, 32, 18);
        spine4.addBox(-0.5F, 0F, 0.5F, 1, 4, 1);
        spine4.setRotationPoint(0F, 10F, 2.5F);
        spine4.setTextureSize(64, 64);
        spine4.mirror = true;
        setRotation(spine4, 0F, 0F, 0F);
        // The left wing is built from three pieces. A 7-long bar at pivot (3, 3, 2) is rolled 20
        // degrees. A 10-long bar at (8.5, 5.5, 2) is rolled -40 degrees. A small tip box at x
        // 7..8, y -8..-6 shares that second pivot.
        leftWing1 = new ModelPart(this, 38, 0);
        leftWing1.addBox(0F, 0F, 0F, 7, 1, 1);
        leftWing1.setRotationPoint(3F, 3F, 2F);
        leftWing1.setTextureSize(64, 64);
        leftWing1.mirror = true;
        setRotation(leftWing1, 0F, 0F, 0.3490659F);
        leftWing2 = new ModelPart(this, 38, 2);
        leftWing2.addBox(0F, 0F, 0F, 10, 1, 1);
        leftWing2.setRotationPoint(8.5F, 5.5F, 2F);
        leftWing2.setTextureSize(64, 64);
        leftWing2.mirror = true;
        setRotation(leftWing2, 0F, 0F, -0.69813174F);
        leftWing3 = new ModelPart(this, 38, 4);
        leftWing3.addBox(7F, -8F, 0F, 1, 2, 1);
        leftWing3.setRotationPoint(8.5F, 5.5F, 2F);
        leftWing3.setTextureSize(64, 64);
        leftWing3.mirror = true;
        setRotation(leftWing3, 0F, 0F, 0F);
        // The right wing negates the pivot x values and uses rolls of 160 (180 - 20) and -140
        // (-(180 - 40)). Its boxes are moved to y -1..0 so that the near half-turn lands each bar
        // opposite its left twin.
        rightWing1 = new ModelPart(this, 38, 0);
        rightWing1.addBox(0F, -1F, 0F, 7, 1, 1);
        rightWing1.setRotationPoint(-3F, 3F, 2F);
        rightWing1.setTextureSize(64, 64);
        rightWing1.mirror = true;
        setRotation(rightWing1, 0F, 0F, 2.792527F);
        rightWing2 = new ModelPart(this, 38, 2);
        rightWing2.addBox(0F, -1F, 0F, 10, 1, 1);
        rightWing2.setRotationPoint(-8.5F, 5.5F, 2F);
        rightWing2.setTextureSize(64, 64);
        rightWing2.mirror = true;
        setRotation(rightWing2, 0F, 0F, -2.443461F);
        rightWing3 = new ModelPart(this, 38, 4);
        rightWing3.addBox(-8F, -8F, 0F, 1, 2, 1);
        rightWing3.setRotationPoint(-8.5F, 5.5F, 2F);
        rightWing3.setTextureSize(64, 64);
        rightWing3.mirror = true;
        setRotation(rightWing3, 0F, 0F, 0F);
        // The tail hangs from a pivot at y 13, just below where body4's 4-tall box ends (9.5 + 4 =
        // 13.5).
        tail = new ModelPart(this, 38, 7);
        tail.addBox(-0.5F, 0F, -0.5F, 1, 10, 1);
        tail.setRotationPoint(0F, 13F, 2.5F);
        tail.setTextureSize(64, 64);
        tail.mirror = true;
        setRotation(tail, 0F, 0F, 0F);
        // rightLeg1's 160 degree roll with a y -1..0 box mirrors leftLeg1's 20 degrees with y
        // 0..1. The lower legs hang 8 long from x -5 and 5, splayed by -10 and +10 degrees.
        rightLeg1 = new ModelPart(this, 42, 4);
        rightLeg1.addBox(0F, -1F, 0F, 4, 1, 1);
        rightLeg1.setRotationPoint(-2F, 10F, 2F);
        rightLeg1.setTextureSize(64, 64);
        rightLeg1.mirror = true;
        setRotation(rightLeg1, 0F, 0F, 2.792527F);
        rightLeg2 = new ModelPart(this, 38, 18);
        rightLeg2.addBox(-0.5F, 0F, -0.5F, 1, 8, 1);
        rightLeg2.setRotationPoint(-5F, 12F, 2.5F);
        rightLeg2.setTextureSize(64, 64);
        rightLeg2.mirror = true;
        setRotation(rightLeg2, 0F, 0F, -0.1745329F);
        leftLeg1 = new ModelPart(this, 42, 4);
        leftLeg1.addBox(0F, 0F, 0F, 4, 1, 1);
        leftLeg1.setRotationPoint(2F, 10F, 2F);
        leftLeg1.setTextureSize(64, 64);
        leftLeg1.mirror = true;
        setRotation(leftLeg1, 0F, 0F, 0.3490659F);
        leftLeg2 = new ModelPart(this, 38, 18);
        leftLeg2.addBox(-0.5F, 0F, -0.5F, 1, 8, 1);
        leftLeg2.setRotationPoint(5F, 12F, 2.5F);
        leftLeg2.setTextureSize(64, 64);
        leftLeg2.mirror = true;
        setRotation(leftLeg2, 0F, 0F, 0.1745329F);
        // The skins are flat panels with zero depth at z 2.5. The right panels span x -25..-16,
        // -16..-9 and -9..0, and the left panels span 0..9, 9..16 and 16..25, so each side is a
        // seamless 25-wide sheet.
        rightWingSkin1 = new ModelPart(this, 14, 27);
        rightWingSkin1.addBox(-25F, 0F, 0F, 9, 19, 0);
        rightWingSkin1.setRotationPoint(0F, 0F, 2.5F);
        rightWingSkin1.setTextureSize(64, 64);
        rightWingSkin1.mirror = true;
        setRotation(rightWingSkin1, 0F, 0F, 0F);
        rightWingSkin2 = new ModelPart(this, 32, 27);
        rightWingSkin2.addBox(-16F, 0F, 0F, 7, 19, 0);
        rightWingSkin2.setRotationPoint(0F, 0F, 2.5F);
        rightWingSkin2.setTextureSize(64, 64);
        rightWingSkin2.mirror = true;
        setRotation(rightWingSkin2, 0F, 0F, 0F);
        rightWingSkin3 = new ModelPart(this, 46, 27);
        rightWingSkin3.addBox(-9F, 0F, 0F, 9, 19, 0);
        rightWingSkin3.setRotationPoint(0F, 0F, 2.5F);
        rightWingSkin3.setTextureSize(64, 64);
        rightWingSkin3.mirror = true;
        setRotation(rightWingSkin3, 0F, 0F, 0F);
        // The left panels take the right panels' texture regions in reverse order, (46,27),
        // (32,27), (14,27), so matching outer, middle and inner panels share one region.
        leftWingSkin1 = new ModelPart(this, 46, 27);
        leftWingSkin1.addBox(0F, 0F, 0F, 9, 19, 0);
        leftWingSkin1.setRotationPoint(0F, 0F, 2.5F);
        leftWingSkin1.setTextureSize(64, 64);
        leftWingSkin1.mirror = true;
        setRotation(leftWingSkin1, 0F, 0F, 0F);
        // All three left skin panels end with mirror false after being set true, while the right
        // panels keep true.
        leftWingSkin1.mirror = false;
        leftWingSkin2 = new ModelPart(this, 32, 27);
        leftWingSkin2.addBox(9F, 0F, 0F, 7, 19, 0);
        leftWingSkin2.setRotationPoint(0F, 0F, 2.5F);
        leftWingSkin2.setTextureSize(64, 64);
        leftWingSkin2.mirror = true;
        setRotation(leftWingSkin2, 0F, 0F, 0F);
        leftWingSkin2.mirror = false;
        leftWingSkin3 = new ModelPart(this, 14, 27);
        leftWingSkin3.addBox(16F, 0F, 0F, 9, 19, 0);
        leftWingSkin3.setRotationPoint(0F, 0F, 2.5F);
        leftWingSkin3.setTextureSize(64, 64);
        leftWingSkin3.mirror = true;
        setRotation(leftWingSkin3, 0F, 0F, 0F);
        leftWingSkin3.mirror = false;
        //Adding parts
        head.addChild(headDetail1);
        head.addChild(headDetail2);
        head.addChild(headDetail3);
        head.addChild(headDetail4);
        head.addChild(headDetail6);
        head.addChild(headDetail7);
        head.addChild(headDetail8);
        //Adding parts
        body1.addChild(body2);
        // body1 parents the lower body blocks and all four leg pieces. spine1 to spine4 and tail
        // are not attached to any part.
        body1.addChild(body3);
        body1.addChild(body4);
        body1.addChild(leftLeg1);
        body1.addChild(leftLeg2);
        body1.addChild(rightLeg1);
        body1.addChild(rightLeg2);
        //Adding parts
        leftWing1.addChild(leftWing2);
        // Each first wing bone parents its outer segments and its three skin panels.
        leftWing1.addChild(leftWing3);
        leftWing1.addChild(leftWingSkin1);
        leftWing1.addChild(leftWingSkin2);
        leftWing1.addChild(leftWingSkin3);
        //Adding parts
        rightWing1.addChild(rightWing2);
        rightWing1.addChild(rightWing3);
        rightWing1.addChild(rightWingSkin1);
        rightWing1.addChild(rightWingSkin2);
        rightWing1.addChild(rightWingSkin3);
    }

    @Override
    public void render(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // The base render runs before any pose is set or any part is drawn.
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Angles are computed before the first part is drawn, so head, body and wings are posed
        // from this frame's values.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Every part field is drawn by a direct call in field order, including the parts attached
        // as children in the constructor.
        head.render(scale);
        headDetail1.render(scale);
        headDetail2.render(scale);
        headDetail3.render(scale);
        headDetail4.render(scale);
        headDetail6.render(scale);
        headDetail7.render(scale);
        headDetail8.render(scale);
        body1.render(scale);
        body2.render(scale);
        body3.render(scale);
        body4.render(scale);
        spine1.render(scale);
        spine2.render(scale);
        spine3.render(scale);
        spine4.render(scale);
        leftWing1.render(scale);
        leftWing2.render(scale);
        leftWing3.render(scale);
        rightWing1.render(scale);
        rightWing2.render(scale);
        rightWing3.render(scale);
        tail.render(scale);
        rightLeg1.render(scale);
        rightLeg2.render(scale);
        leftLeg1.render(scale);
        leftLeg2.render(scale);
        rightWingSkin1.render(scale);
        rightWingSkin2.render(scale);
        rightWingSkin3.render(scale);
        leftWingSkin1.render(scale);
        leftWingSkin2.render(scale);
        leftWingSkin3.render(scale);
    }

    /**
     * Writes all three angles outright rather than adding to earlier ones. Within this class it is
     * only called from the constructor.
     */
    private void setRotation(ModelPart model, float x, float y, float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    @Override

    public void setRotationAngles(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
    {
        // Parameters arrive from render in its order, so par3 is ageInTicks, par4 is netHeadYaw
        // and par5 is headPitch.
        super.setRotationAngles(par1, par2, par3, par4, par5, par6, par7Entity);
        // Dividing degrees by 180/π gives radians. For example, a yaw of 90 turns the head by
        // about 1.571.
        head.rotateAngleX = par5 / (180F / (float)Math.PI);
        head.rotateAngleY = par4 / (180F / (float)Math.PI);
        // Z is cleared so the head only yaws and pitches.
        head.rotateAngleZ = 0.0F;
        // The tilt is 45 degrees (0.785) plus cos(par3 * 0.1) * 0.15, so it sways between about
        // 0.635 and 0.935, with a full cycle every 62.8 units of par3.
        body1.rotateAngleX = (float) (0.7853981633974483D + MathHelper.cos(par3 * 0.1F) * 0.15F);
        body1.rotateAngleY = 0.0F;
        // cos(par3 * 1.3) * π / 4 swings between ±0.785 with a cycle of about 4.83 units of par3.
        // At par3 = 0 the three right segments get 0.785, 0.393 and 0.196.
        rightWing1.rotateAngleY = MathHelper.cos(par3 * 1.3F) * (float)Math.PI * 0.25F;
        rightWing2.rotateAngleY = rightWing1.rotateAngleY * 0.5F;
        rightWing3.rotateAngleY = rightWing2.rotateAngleY * 0.5F;
        // The left wing reads the right angles just written, so this step must come after them.
        // Negating them makes the wings beat as mirror images.
        leftWing1.rotateAngleY = -rightWing1.rotateAngleY;
        leftWing2.rotateAngleY = leftWing1.rotateAngleY * 0.5F;
        leftWing3.rotateAngleY = leftWing2.rotateAngleY * 0.5F;
    }
}
