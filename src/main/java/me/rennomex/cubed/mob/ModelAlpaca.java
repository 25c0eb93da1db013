/*
 * Builds and draws a blocky alpaca out of box-shaped parts on a 256×128 texture, with optional
 * saddle, helmet and armour overlays. The constructor places each box in model units, sets its
 * pivot and gives it a fixed rest tilt in radians. On each frame, render runs the base render,
 * then the empty pose hook, then draws the core body and the overlay groups that the entity's
 * flags ask for. Parts that make up one region share a pivot and tilt, so the pieces in that
 * region stay aligned with each other.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.EntityLiving;

/**
 * Parts are grouped by where they attach: the body pivot (0, 4, -12) for the torso, saddle and
 * rear armour; the neck pivot (0, 7, -11) for the neck and neck plates; and the head pivot (0, -7,
 * -14) for the muzzle, head, ears and helmet.
 */
public class ModelAlpaca extends ModelBase
{
    /**
     * Core parts are drawn on every frame, whatever the entity's equipment flags say.
     */
    ModelPart body;
    ModelPart legRF1;
    ModelPart legRB1;
    ModelPart legRF2;
    ModelPart legRB2;
    ModelPart legLB1;
    ModelPart legLF1;
    ModelPart legLF2;
    ModelPart legLB2;
    ModelPart muzzle;
    ModelPart neck;
    ModelPart head1;
    ModelPart head2;
    ModelPart earL;
    ModelPart rarR;

    //Saddle
    ModelPart saddleStrapRB;
    /**
     * Saddle parts are drawn only while the entity reports it is saddled, and all of them hang
     * from the body pivot.
     */
    ModelPart saddleStrapD;
    ModelPart saddleStrapRF;
    ModelPart saddle;
    ModelPart saddleStrapTB;
    ModelPart saddleStrapTF;
    ModelPart saddleStrapLB;
    ModelPart saddleStrapLF;

    //Armour
    ModelPart neckArmorF;
    /**
     * Armour parts are flat panels with zero depth on one axis, set slightly outside the body,
     * neck or head box they cover so they don't clash with that surface.
     */
    ModelPart neckArmorR;
    ModelPart helmetF2;
    ModelPart helmetF1;
    ModelPart helmetR;
    ModelPart helmetB;
    ModelPart helmetL;
    ModelPart neckArmorL;
    ModelPart helmetT;
    ModelPart rearArmorB;
    ModelPart rearArmorL;
    ModelPart rearArmorR;
    ModelPart rearArmorT;

    public ModelAlpaca()
    {
        // This must match the setTextureSize call on every part, or the texture coordinates map to
        // the wrong region.
        textureWidth = 256;
        textureHeight = 128;

        //Body
        body = new ModelPart(this, 180, 90);
        // The x extent runs from -6.5 to 6.5, so the 13-unit-wide torso is centred on the model's
        // midline and stretches 25 units back from its pivot.
        body.addBox(-6.5F, -6.0F, 0.0F, 13, 13, 25);
        body.setRotationPoint(0.0F, 4.0F, -12.0F);
        body.setTextureSize(256, 128);
        body.mirror = true;
        // 0.0523599 rad is about 3°. The saddle, its straps and the rear armour reuse this same
        // tilt so that they follow the torso's slope.
        setRotation(body, 0.0523599F, 0.0F, 0.0F);

        //Front right leg
        legRF1 = new ModelPart(this, 242, 72);
        legRF1.addBox(-2.0F, 0.0F, -2.0F, 3, 8, 4);
        // The thigh reaches down 8 units from y = 7 to y = 15, and the front shin pivot is placed
        // at y = 15 so that the shin hangs from the bottom of the thigh.
        legRF1.setRotationPoint(-4.0F, 7.0F, -8.0F);
        legRF1.setTextureSize(256, 128);
        legRF1.mirror = true;
        setRotation(legRF1, 0.0F, 0.0F, 0.0F);

        //Back right leg
        legRB1 = new ModelPart(this, 242, 48);
        // Back thighs are one unit longer than the front ones (9 instead of 8) and are tilted back
        // by about 7° (-0.122173 rad).
        legRB1.addBox(-2.0F, 0.0F, -2.0F, 3, 9, 4);
        legRB1.setRotationPoint(-4.0F, 7.0F, 11.0F);
        legRB1.setTextureSize(256, 128);
        legRB1.mirror = true;
        setRotation(legRB1, -0.122173F, 0.0F, 0.0F);

        //Front right shin
        legRF2 = new ModelPart(this, 192, 61);
        // All four shins share the texture region (192, 61), so they are painted identically.
        legRF2.addBox(-1.5F, 0.0F, -1.0F, 2, 9, 2);
        legRF2.setRotationPoint(-4.0F, 15.0F, -8.0F);
        legRF2.setTextureSize(256, 128);
        legRF2.mirror = true;
        setRotation(legRF2, 0.0F, 0.0F, 0.0F);

        //Back right shin
        legRB2 = new ModelPart(this, 192, 61);
        legRB2.addBox(-1.5F, 0.0F, -1.0F, 2, 9, 2);
        legRB2.setRotationPoint(-4.0F, 15.0F, 10.0F);
        legRB2.setTextureSize(256, 128);
        legRB2.mirror = true;
        // The back shins are tilted back by about 13°, which is further than the thigh above them,
        // and their pivots sit one unit forward (z = 10 against 11).
        setRotation(legRB2, -0.2268928F, 0.0F, 0.0F);

        //Back left leg
        legLB1 = new ModelPart(this, 217, 48);
        legLB1.addBox(-1.0F, 0.0F, -2.0F, 3, 9, 4);
        legLB1.setRotationPoint(4.0F, 7.0F, 11.0F);
        legLB1.setTextureSize(256, 128);
        legLB1.mirror = true;
        setRotation(legLB1, -0.122173F, 0.0F, 0.0F);

        //Front left leg
        legLF1 = new ModelPart(this, 217, 72);
        legLF1.addBox(-1.0F, 0.0F, -2.0F, 3, 8, 4);
        legLF1.setRotationPoint(4.0F, 7.0F, -8.0F);
        legLF1.setTextureSize(256, 128);
        legLF1.mirror = true;
        setRotation(legLF1, 0.0F, 0.0F, 0.0F);

        //Front left shin
        legLF2 = new ModelPart(this, 192, 61);
        // The left shins start at x = -0.5 where the right ones start at -1.5, which makes each
        // 2-wide shin the mirror image of its partner across the leg's pivot.
        legLF2.addBox(-0.5F, 0.0F, -1.0F, 2, 9, 2);
        legLF2.setRotationPoint(4.0F, 15.0F, -8.0F);
        legLF2.setTextureSize(256, 128);
        legLF2.mirror = true;
        setRotation(legLF2, 0.0F, 0.0F, 0.0F);
        legLF2.mirror = false;

        //Back left shin
        legLB2 = new ModelPart(this, 192, 61);
        legLB2.addBox(-0.5F, 0.0F, -1.0F, 2, 9, 2);
        legLB2.setRotationPoint(4.0F, 15.0F, 10.0F);
        legLB2.setTextureSize(256, 128);
        legLB2.mirror = true;
        setRotation(legLB2, -0.2268928F, 0.0F, 0.0F);
        legLB2.mirror = false;

        //Muzzle
        muzzle = new ModelPart(this, 78, 116);
        muzzle.addBox(-2.0F, -4.0F, -6.0F, 4, 3, 9);
        // The muzzle, both head boxes, both ears and every helmet plate share this pivot, so any
        // head rotation set here would move them together.
        muzzle.setRotationPoint(0.0F, -7.0F, -14.0F);
        muzzle.setTextureSize(256, 128);
        muzzle.mirror = true;
        setRotation(muzzle, 0.0F, 0.0F, 0.0F);

        //Neck
        neck = new ModelPart(this, 156, 105);
        neck.addBox(-3.0F, -14.0F, -6.0F, 6, 17, 6);
        // The neck pivot is separate from the head pivot, and the neck box extends 14 units up to
        // reach the head.
        neck.setRotationPoint(0.0F, 7.0F, -11.0F);
        neck.setTextureSize(256, 128);
        neck.mirror = true;
        // This is about -4° of tilt. The neck armour panels copy it so they stay flush against the
        // neck.
        setRotation(neck, -0.0698132F, 0.0F, 0.0F);

        //Head 1
        head1 = new ModelPart(this, 130, 115);
        head1.addBox(-3.0F, -6.0F, -3.0F, 6, 6, 7);
        head1.setRotationPoint(0.0F, -7.0F, -14.0F);
        head1.setTextureSize(256, 128);
        head1.mirror = true;
        setRotation(head1, 0.0F, 0.0F, 0.0F);

        //Head fringe
        head2 = new ModelPart(this, 104, 119);
        // A 1-unit-high slab on top of the head box, reaching one unit further forward (z = -4
        // against -3).
        head2.addBox(-3.0F, -6.0F, -4.0F, 6, 1, 7);
        head2.setRotationPoint(0.0F, -7.0F, -14.0F);
        head2.setTextureSize(256, 128);
        head2.mirror = true;
        setRotation(head2, 0.0F, 0.0F, 0.0F);

        //Ear (left)
        earL = new ModelPart(this, 111, 114);
        earL.addBox(1.0F, -8.0F, 0.0F, 1, 2, 1);
        earL.setRotationPoint(0.0F, -7.0F, -14.0F);
        earL.setTextureSize(256, 128);
        earL.mirror = true;
        // The ears tilt about 6° forward and splay out by about 8°, and the right ear uses the
        // opposite z angle to mirror the left.
        setRotation(earL, 0.1047198F, 0.0F, 0.1396263F);

        //Ear (right)
        rarR = new ModelPart(this, 119, 114);
        rarR.addBox(-2.0F, -8.0F, 0.0F, 1, 2, 1);
        rarR.setRotationPoint(0.0F, -7.0F, -14.0F);
        rarR.setTextureSize(256, 128);
        rarR.mirror = true;
        setRotation(rarR, 0.1047198F, 0.0F, -0.1396263F);

        //Right back saddle strap
        saddleStrapRB = new ModelPart(this, 78, 19);
        // The back straps are rotated about -20° (-0.3490659 rad) instead of the body's 3°, which
        // angles them down behind the saddle.
        saddleStrapRB.addBox(-7.0F, -13.0F, 12.0F, 1, 15, 2);
        saddleStrapRB.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapRB.setTextureSize(256, 128);
        saddleStrapRB.mirror = true;
        setRotation(saddleStrapRB, -0.3490659F, 0.0F, 0.0F);

        //Bottom saddle strap
        saddleStrapD = new ModelPart(this, 78, 36);
        // The belly strap starts at y = 7, the bottom face of the 13-high torso box (-6 + 13).
        saddleStrapD.addBox(-7.0F, 7.0F, 10.0F, 14, 1, 2);
        saddleStrapD.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapD.setTextureSize(256, 128);
        saddleStrapD.mirror = true;
        setRotation(saddleStrapD, 0.0523599F, 0.0F, 0.0F);

        //Right front saddle strap
        saddleStrapRF = new ModelPart(this, 78, 19);
        saddleStrapRF.addBox(-7.0F, -7.0F, 10.0F, 1, 15, 2);
        saddleStrapRF.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapRF.setTextureSize(256, 128);
        saddleStrapRF.mirror = true;
        setRotation(saddleStrapRF, 0.0523599F, 0.0F, 0.0F);

        //Saddle
        saddle = new ModelPart(this, 78, 0);
        // The saddle seat spans x from -3 to 4, so it is not centred on the midline the way the
        // torso is.
        saddle.addBox(-3.0F, -7.5F, 8.0F, 7, 2, 11);
        saddle.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddle.setTextureSize(256, 128);
        saddle.mirror = true;
        setRotation(saddle, 0.0523599F, 0.0F, 0.0F);

        //Back saddle strap
        saddleStrapTB = new ModelPart(this, 78, 16);
        saddleStrapTB.addBox(-7.0F, -7.0F, 16.0F, 14, 1, 2);
        saddleStrapTB.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapTB.setTextureSize(256, 128);
        saddleStrapTB.mirror = true;
        setRotation(saddleStrapTB, 0.0523599F, 0.0F, 0.0F);

        //Front saddle strap
        saddleStrapTF = new ModelPart(this, 78, 13);
        saddleStrapTF.addBox(-7.0F, -7.0F, 10.0F, 14, 1, 2);
        saddleStrapTF.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapTF.setTextureSize(256, 128);
        saddleStrapTF.mirror = true;
        setRotation(saddleStrapTF, 0.0523599F, 0.0F, 0.0F);

        //Left back saddle strap
        saddleStrapLB = new ModelPart(this, 78, 19);
        saddleStrapLB.addBox(6.0F, -13.0F, 12.0F, 1, 15, 2);
        saddleStrapLB.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapLB.setTextureSize(256, 128);
        saddleStrapLB.mirror = true;
        setRotation(saddleStrapLB, -0.3490659F, 0.0F, 0.0F);

        //Left front saddle strap
        saddleStrapLF = new ModelPart(this, 78, 19);
        saddleStrapLF.addBox(6.0F, -7.0F, 10.0F, 1, 15, 2);
        saddleStrapLF.setRotationPoint(0.0F, 4.0F, -12.0F);
        saddleStrapLF.setTextureSize(256, 128);
        saddleStrapLF.mirror = true;
        setRotation(saddleStrapLF, 0.0523599F, 0.0F, 0.0F);

        //Neck armour (front)
        neckArmorF = new ModelPart(this, 154, 0);
        // The front neck plate sits at z = -6.4, which is 0.4 units in front of the neck box's
        // front face at z = -6, and it has zero depth.
        neckArmorF.addBox(-3.5F, -13.4F, -6.4F, 7, 18, 0);
        neckArmorF.setRotationPoint(0.0F, 7.0F, -11.0F);
        neckArmorF.setTextureSize(256, 128);
        neckArmorF.mirror = true;
        setRotation(neckArmorF, -0.0698132F, 0.0F, 0.0F);

        //Neck armour (right)
        neckArmorR = new ModelPart(this, 154, 18);
        // The two side neck plates share the texture region (154, 18) and are placed at x = ±3.5,
        // half a unit outside the 6-wide neck.
        neckArmorR.addBox(-3.5F, -13.4F, -6.4F, 0, 17, 4);
        neckArmorR.setRotationPoint(0.0F, 7.0F, -11.0F);
        neckArmorR.setTextureSize(256, 128);
        neckArmorR.mirror = true;
        setRotation(neckArmorR, -0.0698132F, 0.0F, 0.0F);

        //Helmet 2 (front)
        helmetF2 = new ModelPart(this, 168, 39);
        // The helmet panels all sit 0.4 to 0.5 units outside the head box. For example, the top is
        // at y = -6.4 against the head's -6, and the sides are at x = ±3.5 against ±3.
        helmetF2.addBox(-1.5F, -5.4F, -4.4F, 3, 1, 0);
        helmetF2.setRotationPoint(0.0F, -7.0F, -14.0F);
        helmetF2.setTextureSize(256, 128);
        helmetF2.mirror = true;
        setRotation(helmetF2, 0.0F, 0.0F, 0.0F);

        //Helmet 1 (front)
        helmetF1 = new ModelPart(this, 168, 35);
        helmetF1.addBox(-3.5F, -6.4F, -4.4F, 7, 1, 0);
        helmetF1.setRotationPoint(0.0F, -7.0F, -14.0F);
        helmetF1.setTextureSize(256, 128);
        helmetF1.mirror = true;
        setRotation(helmetF1, 0.0F, 0.0F, 0.0F);

        //Helmet side (right)
        helmetR = new ModelPart(this, 168, 9);
        // The left and right helmet sides use the same texture region (168, 9).
        helmetR.addBox(-3.5F, -6.4F, -4.4F, 0, 6, 9);
        helmetR.setRotationPoint(0.0F, -7.0F, -14.0F);
        helmetR.setTextureSize(256, 128);
        helmetR.mirror = true;
        setRotation(helmetR, 0.0F, 0.0F, 0.0F);

        //Helmet (rear)
        helmetB = new ModelPart(this, 168, 24);
        // The back panel is placed at z = 4.6, just behind the head box's rear face at z = 4 (-3 +
        // 7).
        helmetB.addBox(-3.5F, -6.4F, 4.6F, 7, 9, 0);
        helmetB.setRotationPoint(0.0F, -7.0F, -14.0F);
        helmetB.setTextureSize(256, 128);
        helmetB.mirror = true;
        setRotation(helmetB, 0.0F, 0.0F, 0.0F);

        //Helmet side (left)
        helmetL = new ModelPart(this, 168, 9);
        helmetL.addBox(3.5F, -6.4F, -4.4F, 0, 6, 9);
        helmetL.setRotationPoint(0.0F, -7.0F, -14.0F);
        helmetL.setTextureSize(256, 128);
        helmetL.mirror = true;
        setRotation(helmetL, 0.0F, 0.0F, 0.0F);
        helmetL.mirror = false;

        //Neck armour (left)
        neckArmorL = new ModelPart(this, 154, 18);
        neckArmorL.addBox(3.5F, -13.4F, -6.4F, 0, 17, 4);
        neckArmorL.setRotationPoint(0.0F, 7.0F, -11.0F);
        neckArmorL.setTextureSize(256, 128);
        neckArmorL.mirror = true;
        setRotation(neckArmorL, -0.0698132F, 0.0F, 0.0F);
        neckArmorL.mirror = false;

        //Helmet (top)
        helmetT = new ModelPart(this, 168, 0);
        helmetT.addBox(-3.5F, -6.4F, -4.4F, 7, 0, 9);
        helmetT.setRotationPoint(0.0F, -7.0F, -14.0F);
        helmetT.setTextureSize(256, 128);
        helmetT.mirror = true;
        setRotation(helmetT, 0.0F, 0.0F, 0.0F);

        //Rear armour (rear)
        rearArmorB = new ModelPart(this, 114, 29);
        // The rear plate sits at z = 25.6, which is 0.6 behind the torso's back face at z = 25,
        // and it is 14 wide to cover the 13-wide body.
        rearArmorB.addBox(-7.0F, -6.4F, 25.6F, 14, 17, 0);
        rearArmorB.setRotationPoint(0.0F, 4.0F, -12.0F);
        rearArmorB.setTextureSize(256, 128);
        rearArmorB.mirror = true;
        setRotation(rearArmorB, 0.0523599F, 0.0F, 0.0F);

        //Rear armour (left)
        rearArmorL = new ModelPart(this, 114, 6);
        // The side rear plates are at x = ±7, half a unit outside the torso's ±6.5. They share the
        // texture region (114, 6) but use pivot z = -14, not the torso's -12.
        rearArmorL.addBox(7.0F, -6.4F, 20.6F, 0, 16, 7);
        rearArmorL.setRotationPoint(0.0F, 4.0F, -14.0F);
        rearArmorL.setTextureSize(256, 128);
        rearArmorL.mirror = true;
        setRotation(rearArmorL, 0.0523599F, 0.0F, 0.0F);
        rearArmorL.mirror = false;

        //Rear armour (right)
        rearArmorR = new ModelPart(this, 114, 6);
        rearArmorR.addBox(-7.0F, -6.4F, 20.6F, 0, 16, 7);
        rearArmorR.setRotationPoint(0.0F, 4.0F, -14.0F);
        rearArmorR.setTextureSize(256, 128);
        rearArmorR.mirror = true;
        setRotation(rearArmorR, 0.0523599F, 0.0F, 0.0F);

        //Rear armour (top)
        rearArmorT = new ModelPart(this, 114, 0);
        // The top rear plate has zero height and lies flat at y = -6.4 over the back of the torso.
        // Its pivot z is -13.
        rearArmorT.addBox(-7.0F, -6.4F, 20.6F, 14, 0, 6);
        rearArmorT.setRotationPoint(0.0F, 4.0F, -13.0F);
        rearArmorT.setTextureSize(256, 128);
        rearArmorT.mirror = true;
        setRotation(rearArmorT, 0.0523599F, 0.0F, 0.0F);
    }

    @Override
    public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float rotationPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale);
        // Because the override below is empty, every part keeps the rest angles set in the
        // constructor, and nothing animates.
        setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale, entity);
        // Only EntityAlpaca instances may be rendered with this model. Any other EntityLiving
        // makes this cast throw ClassCastException before anything is drawn.
        EntityAlpaca alpaca = (EntityAlpaca)entity;

        //Body
        body.render(scale);

        //Front right leg
        legRF1.render(scale);

        //Back right leg
        legRB1.render(scale);

        //Front right shin
        legRF2.render(scale);

        //Back right shin
        legRB2.render(scale);

        //Back left leg
        legLB1.render(scale);

        //Front left leg
        legLF1.render(scale);

        //Front left shin
        legLF2.render(scale);

        //Back left shin
        legLB2.render(scale);

        //Muzzle
        muzzle.render(scale);

        //Neck
        neck.render(scale);

        //Head 1
        head1.render(scale);

        //Head fringe
        head2.render(scale);

        //Ear (left)
        earL.render(scale);

        //Ear (right)
        rarR.render(scale);

        //Saddle
        if(alpaca.isSaddled())
        {
            // The saddle group is drawn when isSaddled() is true, on top of the body that was
            // already drawn above.
            saddleStrapRB.render(scale);
            saddleStrapD.render(scale);
            saddleStrapRF.render(scale);
            saddle.render(scale);
            saddleStrapTB.render(scale);
            saddleStrapTF.render(scale);
            saddleStrapLB.render(scale);
            saddleStrapLF.render(scale);
        }

        //Helmet
        if(alpaca.hasHelmet())
        {
            // The helmet group depends only on hasHelmet(). It is independent of the armour flag,
            // which controls the neck and rear plates.
            helmetF2.render(scale);
            helmetF1.render(scale);
            helmetR.render(scale);
            helmetB.render(scale);
            helmetL.render(scale);
            helmetT.render(scale);
        }

        //Armour
        if(alpaca.hasArmour())
        {
            //Front neck
            neckArmorF.render(scale);

            //Right neck
            neckArmorR.render(scale);

            //Left neck
            neckArmorL.render(scale);

            //Rear armour (rear)
            rearArmorB.render(scale);

            //Rear armour (left)
            rearArmorL.render(scale);

            //Rear armour (right)
            rearArmorR.render(scale);

            //Rear armour (top)
            rearArmorT.render(scale);
        }
    }

    /**
     * Overwrites all three rotation angles of a part, in radians, and does nothing else.
     */
    private void setRotation(ModelPart model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    @Override
    public void setRotationAngles2(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float rotationPitch, float scale, EntityLiving entity) {}
}
