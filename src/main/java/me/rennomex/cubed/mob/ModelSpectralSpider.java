/*
 * Builds a spider-shaped model from many box parts and draws them. The constructor builds each
 * part once, with one box, a pivot, a texture size, a mirror flag and three angles. render then
 * hands off to the superclass, calls setRotationAngles2, and draws every part with the same last
 * argument. No part is attached to another, so each part is placed only by its own pivot and
 * angles. The legs come in left and right pairs. Each left part uses its right twin's Y and Z
 * angles negated and its box x range reflected.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityLiving;
import unnamed.ModelBase;
import unnamed.ModelPart;

/**
 * Only the constructor sets part geometry and angles. The render and setRotationAngles2 bodies in
 * this class read the parts but never change them. A pose set here therefore stays as built unless
 * code outside this class moves the parts.
 */
public class ModelSpectralSpider extends ModelBase {

	/**
	 * Body and head parts. Every one of them pivots at (0, 18, 0), so they differ only by box and
	 * angles. The numbers in the names skip values, such as 15, 20, 21 and 23 to 26, and nothing
	 * in this class looks a part up by its number.
	 */
	ModelPart body1;      //Body1
    ModelPart body2;      //Body2
    ModelPart body3;      //Body3
    ModelPart body4;      //Body4
    ModelPart body5;      //Body5
    ModelPart body6;      //Body6
    ModelPart body7;      //Body7
    ModelPart body8;      //Body8
    ModelPart body9;      //Body9
    ModelPart body10;     //Body10
    ModelPart body11;     //Body11
    ModelPart body12;     //Body12
    ModelPart body13;     //Body13
    ModelPart body14;     //Body14
    ModelPart body16;     //Body16
    ModelPart body17;     //Body17
    ModelPart body18;     //Body18
    ModelPart body19;     //Body19
    ModelPart body22;     //Body22
    ModelPart body27;     //Body27
    ModelPart body28;     //Body28
    ModelPart body29;     //Body29
    ModelPart body30;     //Body30
    ModelPart body31;     //Body31
    ModelPart body32;     //Body32
    ModelPart body33;     //Body33
    ModelPart body34;     //Body34
    ModelPart body35;     //Body35
    ModelPart body36;     //Body36
    ModelPart body37;     //Body37
    ModelPart body38;     //Body38
    /**
     * Leg segments are named by side, by leg position and by segment number. The back, back-middle
     * and front-middle legs have segments 1 to 5, and the front legs have segments 1 to 4. The
     * segments of one leg share a pivot but are separate parts, so turning one segment leaves the
     * others where they were. To move a whole leg, change all of its segments the same way.
     */
    ModelPart rightbackleg5;      //Right Back Leg5
    ModelPart rightbackleg3;      //Right Back Leg3
    ModelPart rightbackleg1;      //Right Back Leg1
    ModelPart rightbackleg4;      //Right Back Leg4
    ModelPart leftfrontleg4;      //Left Front Leg4
    ModelPart leftfrontleg2;      //Left Front Leg2
    ModelPart rightfrontleg3;      //Right Front Leg3
    ModelPart leftfrontleg1;      //Left Front Leg1
    ModelPart rightbackleg2;      //Right Back Leg2
    ModelPart rightfrontmiddleleg5;      //Right Front Middle leg5
    ModelPart leftfrontmiddleleg4;      //Left Front Middle Leg4
    ModelPart leftfrontmiddleleg3;      //Left Front Middle Leg3
    ModelPart leftfrontmiddleleg2;      //Left Front Middle Leg2
    ModelPart leftfrontmiddleleg1;      //Left Front Middle Leg1
    ModelPart leftbackleg5;      //Left Back Leg5
    ModelPart leftbackleg3;      //Left Back Leg3
    ModelPart leftbackleg4;      //Left Back Leg4
    ModelPart leftbackleg2;      //Left Back Leg2
    ModelPart leftbackleg1;      //Left Back Leg1
    ModelPart rightfrontleg4;      //Right Front Leg4
    ModelPart rightfrontleg2;      //Right Front Leg2
    ModelPart rightfrontleg1;      //Right Front Leg1
    ModelPart leftfrontleg3;      //Left Front Leg3
    ModelPart leftfrontmiddleleg5;      //Left Middle Front Leg5
    ModelPart rightfrontmiddleleg3;      //Right Middle Front Leg3
    ModelPart rightfrontmiddleleg4;      //Right Middle Front Leg4
    ModelPart rightfrontmiddleleg2;      //Right Middle Front Leg2
    ModelPart rightfrontmiddleleg1;      //Right Middle Front Leg1
    ModelPart rightbackmiddleleg3;      //Right back Middle Leg3
    ModelPart rightbackmiddleleg5;      //Right back Middle Leg5
    ModelPart rightbackmiddleleg4;      //Right back Middle Leg4
    ModelPart rightbackmiddleleg2;      //Right back Middle Leg2
    ModelPart rightbackmiddleleg1;      //Right back Middle Leg1
    ModelPart lefbackmiddleleg1;      //Left back Middle Leg1
    ModelPart leftbackmiddleleg2;      //Left back Middle Leg2
    ModelPart leftbackmiddleleg4;      //Left back Middle Leg4
    ModelPart leftbackmiddleleg3;      //Left back Middle Leg3
    ModelPart leftbackmiddleleg5;      //Left back Middle Leg5
    /**
     * These are declared and drawn after all the legs. Each repeats the box of body8 or body11
     * with the corner nudged by 0.01, as set up at the end of the constructor.
     */
    ModelPart body39;      //Body39
    ModelPart body40;      //Body40
    ModelPart body41;      //Body41
    ModelPart body42;      //Body42
    

    /**
     * Every part follows the same steps. It is created with texture offset (0, 0), gets one box,
     * then its pivot, texture size and mirror flag, and last its angles. Read addBox's first three
     * values as the box corner relative to the pivot and the last three as its integer size. For
     * example, (-7, -1, -1, 8, 2, 2) spans x from -7 to 1. All parts sample the texture from the
     * same (0, 0) offset.
     */
    public ModelSpectralSpider()
    {
        // These must match the 64 by 32 that each part receives through setTextureSize below. A
        // different texture size means changing both these two fields and every setTextureSize
        // call.
        textureWidth = 64;
        textureHeight = 32;

      // body1 and body36 share the same box, from x -0.5 to 0.5, and the same pivot. They differ
      // only in the Y angle: 0.2094395 here and -0.2094395 on body36. This makes them a pair
      // turned equally to either side of x = 0.
      body1 = new ModelPart(this, 0, 0);
      body1.addBox(-0.5F, -1.2F, -10F, 1, 1, 3);
      body1.setRotationPoint(0F, 18F, 0F);
      body1.setTextureSize(64, 32);
      body1.mirror = true;
      setRotation(body1, 0.0698132F, 0.2094395F, 0F);
      body2 = new ModelPart(this, 0, 0);
      body2.addBox(-2F, -3F, -3F, 4, 2, 6);
      body2.setRotationPoint(0F, 18F, 0F);
      body2.setTextureSize(64, 32);
      body2.mirror = true;
      setRotation(body2, 0.6108652F, 0F, 0F);
      // body3 tilts the opposite way from its neighbours. It has a negative X angle of -0.2792527,
      // while body2 and body4 use positive X angles.
      body3 = new ModelPart(this, 0, 0);
      body3.addBox(-2F, -1F, -3F, 4, 2, 4);
      body3.setRotationPoint(0F, 18F, 0F);
      body3.setTextureSize(64, 32);
      body3.mirror = true;
      setRotation(body3, -0.2792527F, 0F, 0F);
      body4 = new ModelPart(this, 0, 0);
      body4.addBox(-2F, -0.6F, 0F, 4, 2, 6);
      body4.setRotationPoint(0F, 18F, 0F);
      body4.setTextureSize(64, 32);
      body4.mirror = true;
      setRotation(body4, 0.4537856F, 0F, 0F);
      body5 = new ModelPart(this, 0, 0);
      body5.addBox(-2F, -4.6F, 2F, 4, 1, 6);
      body5.setRotationPoint(0F, 18F, 0F);
      body5.setTextureSize(64, 32);
      body5.mirror = true;
      setRotation(body5, -0.4537856F, 0F, 0F);
      body6 = new ModelPart(this, 0, 0);
      body6.addBox(-2F, -2.6F, 8.2F, 4, 3, 1);
      body6.setRotationPoint(0F, 18F, 0F);
      body6.setTextureSize(64, 32);
      body6.mirror = true;
      setRotation(body6, 0.0698132F, 0F, 0F);
      // body7 and body8 have the same x range, -3.5 to 3.5. body7 is almost level at 0.0174533
      // about X. body8 is tilted at 0.3665191, which is the same angle that body39 and body40 copy
      // later.
      body7 = new ModelPart(this, 0, 0);
      body7.addBox(-3.5F, -3.8F, 0.9F, 7, 3, 8);
      body7.setRotationPoint(0F, 18F, 0F);
      body7.setTextureSize(64, 32);
      body7.mirror = true;
      setRotation(body7, 0.0174533F, 0F, 0F);
      body8 = new ModelPart(this, 0, 0);
      body8.addBox(-3.5F, -3.4F, -0.4F, 7, 3, 10);
      body8.setRotationPoint(0F, 18F, 0F);
      body8.setTextureSize(64, 32);
      body8.mirror = true;
      setRotation(body8, 0.3665191F, 0F, 0F);
      body9 = new ModelPart(this, 0, 0);
      body9.addBox(-3.5F, -8.9F, -0.1F, 7, 3, 5);
      body9.setRotationPoint(0F, 18F, 0F);
      body9.setTextureSize(64, 32);
      body9.mirror = true;
      setRotation(body9, -0.3665191F, 0F, 0F);
      body10 = new ModelPart(this, 0, 0);
      body10.addBox(-3.5F, -8.9F, -0.1F, 7, 3, 5);
      body10.setRotationPoint(0F, 18F, 0F);
      body10.setTextureSize(64, 32);
      body10.mirror = true;
      setRotation(body10, -0.3665191F, 0F, 0F);
      // body11's box runs along z from 6.8 to 8.8. body41 and body42 later repeat it starting at
      // 6.79, with x shifted to -3.51 and -3.49, and with the same 0.5934119 X angle.
      body11 = new ModelPart(this, 0, 0);
      body11.addBox(-3.5F, -5.9F, 6.8F, 7, 3, 2);
      body11.setRotationPoint(0F, 18F, 0F);
      body11.setTextureSize(64, 32);
      body11.mirror = true;
      setRotation(body11, 0.5934119F, 0F, 0F);
      // All three angles here are zero, but setRotation is still called so that every part has its
      // angles written the same way.
      body12 = new ModelPart(this, 0, 0);
      body12.addBox(-3.5F, -9.8F, -4F, 7, 4, 8);
      body12.setRotationPoint(0F, 18F, 0F);
      body12.setTextureSize(64, 32);
      body12.mirror = true;
      setRotation(body12, 0F, 0F, 0F);
      body13 = new ModelPart(this, 0, 0);
      body13.addBox(-3.5F, -7.8F, -7.1F, 7, 2, 1);
      body13.setRotationPoint(0F, 18F, 0F);
      body13.setTextureSize(64, 32);
      body13.mirror = true;
      setRotation(body13, -0.3490659F, 0F, 0F);
      body14 = new ModelPart(this, 0, 0);
      body14.addBox(-3.5F, -7.9F, -4.7F, 7, 2, 1);
      body14.setRotationPoint(0F, 18F, 0F);
      body14.setTextureSize(64, 32);
      body14.mirror = true;
      setRotation(body14, 0F, 0F, 0F);
      // body16 is 3 wide, from x -1.5 to 1.5, and shares body18's 0.4712389 X angle. body18 is a
      // 7-unit cube from x -3.51 to 3.49.
      body16 = new ModelPart(this, 0, 0);
      body16.addBox(-1.5F, -7.9F, -1.7F, 3, 7, 7);
      body16.setRotationPoint(0F, 18F, 0F);
      body16.setTextureSize(64, 32);
      body16.mirror = true;
      setRotation(body16, 0.4712389F, 0F, 0F);
      // body17 spans x -4.5 to -3.5 and body19 spans 3.5 to 4.5. That puts them just outside
      // body18's x range, on opposite sides, and both use the X angle 0.31415927.
      body17 = new ModelPart(this, 0, 0);
      body17.addBox(-4.5F, -7.5F, -1F, 1, 7, 7);
      body17.setRotationPoint(0F, 18F, 0F);
      body17.setTextureSize(64, 32);
      body17.mirror = true;
      setRotation(body17, 0.31415927F, 0F, 0F);
      body18 = new ModelPart(this, 0, 0);
      body18.addBox(-3.51F, -7.4F, -1.5F, 7, 7, 7);
      body18.setRotationPoint(0F, 18F, 0F);
      body18.setTextureSize(64, 32);
      body18.mirror = true;
      setRotation(body18, 0.4712389F, 0F, 0F);
      body19 = new ModelPart(this, 0, 0);
      body19.addBox(3.5F, -7.5F, -1F, 1, 7, 7);
      body19.setRotationPoint(0F, 18F, 0F);
      body19.setTextureSize(64, 32);
      body19.mirror = true;
      setRotation(body19, 0.31415927F, 0F, 0F);
      body22 = new ModelPart(this, 0, 0);
      body22.addBox(-1.5F, -1.3F, -7F, 3, 2, 7);
      body22.setRotationPoint(0F, 18F, 0F);
      body22.setTextureSize(64, 32);
      body22.mirror = true;
      setRotation(body22, 0.0698132F, 0F, 0F);
      // body27 spans x 0.3 to 1.3 and body28 spans -1.3 to -0.3, with Z angles of +0.0698132 and
      // -0.0698132. body29 and body30 follow the same pattern, and so do body31 and body32. In
      // each pair, the positive-x part gets the positive Z angle.
      body27 = new ModelPart(this, 0, 0);
      body27.addBox(0.3F, 0F, -8.5F, 1, 2, 1);
      body27.setRotationPoint(0F, 18F, 0F);
      body27.setTextureSize(64, 32);
      body27.mirror = true;
      setRotation(body27, -0.0174533F, 0F, 0.0698132F);
      body28 = new ModelPart(this, 0, 0);
      body28.addBox(-1.3F, 0F, -8.5F, 1, 2, 1);
      body28.setRotationPoint(0F, 18F, 0F);
      body28.setTextureSize(64, 32);
      body28.mirror = true;
      setRotation(body28, -0.0174533F, 0F, -0.0698132F);
      body29 = new ModelPart(this, 0, 0);
      body29.addBox(0.3F, 0.3F, -8.7F, 1, 1, 1);
      body29.setRotationPoint(0F, 18F, 0F);
      body29.setTextureSize(64, 32);
      body29.mirror = true;
      setRotation(body29, 0.1745329F, 0F, 0.0698132F);
      body30 = new ModelPart(this, 0, 0);
      body30.addBox(-1.3F, 0.3F, -8.7F, 1, 1, 1);
      body30.setRotationPoint(0F, 18F, 0F);
      body30.setTextureSize(64, 32);
      body30.mirror = true;
      setRotation(body30, 0.1745329F, 0F, -0.0698132F);
      // This box has a depth of 0, so it has no thickness along z. body32 is built the same way on
      // the negative-x side.
      body31 = new ModelPart(this, 0, 0);
      body31.addBox(0.3F, 1.3F, -8.2F, 1, 1, 0);
      body31.setRotationPoint(0F, 18F, 0F);
      body31.setTextureSize(64, 32);
      body31.mirror = true;
      setRotation(body31, 0.1745329F, 0F, 0.0698132F);
      body32 = new ModelPart(this, 0, 0);
      body32.addBox(-1.3F, 1.3F, -8.2F, 1, 1, 0);
      body32.setRotationPoint(0F, 18F, 0F);
      body32.setTextureSize(64, 32);
      body32.mirror = true;
      setRotation(body32, 0.1745329F, 0F, -0.0698132F);
      // body33 and body34 differ only in where z starts, -2.1 against -1.7, and in the sign of
      // their X angles, -0.2094395 against 0.2094395.
      body33 = new ModelPart(this, 0, 0);
      body33.addBox(-2.5F, -10.45F, -2.1F, 5, 4, 4);
      body33.setRotationPoint(0F, 18F, 0F);
      body33.setTextureSize(64, 32);
      body33.mirror = true;
      setRotation(body33, -0.2094395F, 0F, 0F);
      body34 = new ModelPart(this, 0, 0);
      body34.addBox(-2.5F, -10.45F, -1.7F, 5, 4, 4);
      body34.setRotationPoint(0F, 18F, 0F);
      body34.setTextureSize(64, 32);
      body34.mirror = true;
      setRotation(body34, 0.2094395F, 0F, 0F);
      body35 = new ModelPart(this, 0, 0);
      body35.addBox(-2F, -1.7F, -8F, 4, 2, 5);
      body35.setRotationPoint(0F, 18F, 0F);
      body35.setTextureSize(64, 32);
      body35.mirror = true;
      setRotation(body35, 0.0698132F, 0F, 0F);
      body36 = new ModelPart(this, 0, 0);
      body36.addBox(-0.5F, -1.2F, -10F, 1, 1, 3);
      body36.setRotationPoint(0F, 18F, 0F);
      body36.setTextureSize(64, 32);
      body36.mirror = true;
      setRotation(body36, 0.0698132F, -0.2094395F, 0F);
      // body37 spans x 2.2 to 3.2 and body38 spans -3.2 to -2.2, with Y angles of ±0.0698132. Both
      // reach z -11.5, which is further forward than body1 and body36 at -10.
      body37 = new ModelPart(this, 0, 0);
      body37.addBox(2.2F, -1.2F, -11.5F, 1, 1, 2);
      body37.setRotationPoint(0F, 18F, 0F);
      body37.setTextureSize(64, 32);
      body37.mirror = true;
      setRotation(body37, 0.0698132F, 0.0698132F, 0F);
      body38 = new ModelPart(this, 0, 0);
      body38.addBox(-3.2F, -1.2F, -11.5F, 1, 1, 2);
      body38.setRotationPoint(0F, 18F, 0F);
      body38.setTextureSize(64, 32);
      body38.mirror = true;
      setRotation(body38, 0.0698132F, -0.0698132F, 0F);
      // The right back leg pivots at (-2, 18, 0) with a Y angle of 0.7853982 for every segment, so
      // only the boxes and Z angles differ. Segment 5 is 8 by 2 by 2 and spans x -7 to 1, so it
      // reaches 1 unit past the pivot. Segments 3 and 4 are 6 by 1 by 2, and segments 1 and 2 are
      // thin 1 by 1 pieces placed at y offsets -8.7 and -10.4.
      rightbackleg5 = new ModelPart(this, 0, 0);
      rightbackleg5.addBox(-7F, -1F, -1F, 8, 2, 2);
      rightbackleg5.setRotationPoint(-2F, 18F, 0F);
      rightbackleg5.setTextureSize(64, 32);
      rightbackleg5.mirror = true;
      setRotation(rightbackleg5, 0F, 0.7853982F, 0.5934119F);
      // Segment 3's Z angle is -0.4363323 and segment 4's is -0.3490659. Their boxes sit 1.4 apart
      // in y, at -6.3 and -4.9, with x ranges about 0.1 apart.
      rightbackleg3 = new ModelPart(this, 0, 0);
      rightbackleg3.addBox(-9F, -6.3F, -1F, 6, 1, 2);
      rightbackleg3.setRotationPoint(-2F, 18F, 0F);
      rightbackleg3.setTextureSize(64, 32);
      rightbackleg3.mirror = true;
      setRotation(rightbackleg3, 0F, 0.7853982F, -0.4363323F);
      rightbackleg1 = new ModelPart(this, 0, 0);
      rightbackleg1.mirror = true;
      rightbackleg1.addBox(-12F, -8.7F, -0.5F, 5, 1, 1);
      rightbackleg1.setRotationPoint(-2F, 18F, 0F);
      rightbackleg1.setTextureSize(64, 32);
      rightbackleg1.mirror = true;
      setRotation(rightbackleg1, 0F, 0.7853982F, -1.047198F);
      rightbackleg1.mirror = false;
      rightbackleg4 = new ModelPart(this, 0, 0);
      rightbackleg4.addBox(-9.1F, -4.9F, -1F, 6, 1, 2);
      rightbackleg4.setRotationPoint(-2F, 18F, 0F);
      rightbackleg4.setTextureSize(64, 32);
      rightbackleg4.mirror = true;
      setRotation(rightbackleg4, 0F, 0.7853982F, -0.3490659F);
      // The left front leg pivots at (2, 18, -6) with a Y angle of 1.012291. rightfrontleg4
      // mirrors this box as x -5 to 1, against -1 to 5 here, with both its Y and Z angles negated:
      // -1.012291 and 0.1047198 there versus 1.012291 and -0.1047198 here.
      leftfrontleg4 = new ModelPart(this, 0, 0);
      leftfrontleg4.addBox(-1F, -1F, -1F, 6, 2, 2);
      leftfrontleg4.setRotationPoint(2F, 18F, -6F);
      leftfrontleg4.setTextureSize(64, 32);
      leftfrontleg4.mirror = true;
      setRotation(leftfrontleg4, 0F, 1.012291F, -0.1047198F);
      leftfrontleg2 = new ModelPart(this, 0, 0);
      leftfrontleg2.addBox(4F, -3F, -1F, 6, 1, 2);
      leftfrontleg2.setRotationPoint(2F, 18F, -6F);
      leftfrontleg2.setTextureSize(64, 32);
      leftfrontleg2.mirror = true;
      setRotation(leftfrontleg2, 0F, 1.012291F, 0.31415927F);
      // This is built in among the left front segments, but it pairs with leftfrontleg3. Its box
      // runs x -10.1 to -4.1 against 4.1 to 10.1, and its angles are the negatives of that part's.
      rightfrontleg3 = new ModelPart(this, 0, 0);
      rightfrontleg3.addBox(-10.1F, -1.6F, -1F, 6, 1, 2);
      rightfrontleg3.setRotationPoint(-2F, 18F, -6F);
      rightfrontleg3.setTextureSize(64, 32);
      rightfrontleg3.mirror = true;
      setRotation(rightfrontleg3, 0F, -1.012291F, -0.2268928F);
      // The left front tip segment is 7 long, from x 6 to 13, and tilted 0.9424778 about Z.
      // rightfrontleg1 reflects it to span -13 to -6.
      leftfrontleg1 = new ModelPart(this, 0, 0);
      leftfrontleg1.addBox(6F, -7.9F, -0.5F, 7, 1, 1);
      leftfrontleg1.setRotationPoint(2F, 18F, -6F);
      leftfrontleg1.setTextureSize(64, 32);
      leftfrontleg1.mirror = true;
      setRotation(leftfrontleg1, 0F, 1.012291F, 0.9424778F);
      rightbackleg2 = new ModelPart(this, 0, 0);
      rightbackleg2.addBox(-5F, -10.4F, -0.5F, 4, 1, 1);
      rightbackleg2.setRotationPoint(-2F, 18F, 0F);
      rightbackleg2.setTextureSize(64, 32);
      rightbackleg2.mirror = true;
      setRotation(rightbackleg2, 0F, 0.7853982F, -1.32645F);
      // The right front-middle leg pivots at (-2, 18, -4) with a Y angle of -0.2792527. The left
      // front-middle segments use the same pivot z with x = 2 and a Y angle of +0.2792527.
      rightfrontmiddleleg5 = new ModelPart(this, 0, 0);
      rightfrontmiddleleg5.addBox(-7F, -1F, -1F, 8, 2, 2);
      rightfrontmiddleleg5.setRotationPoint(-2F, 18F, -4F);
      rightfrontmiddleleg5.setTextureSize(64, 32);
      rightfrontmiddleleg5.mirror = true;
      setRotation(rightfrontmiddleleg5, 0F, -0.2792527F, 0.5934119F);
      leftfrontmiddleleg4 = new ModelPart(this, 0, 0);
      leftfrontmiddleleg4.addBox(3.1F, -4.9F, -1F, 6, 1, 2);
      leftfrontmiddleleg4.setRotationPoint(2F, 18F, -4F);
      leftfrontmiddleleg4.setTextureSize(64, 32);
      leftfrontmiddleleg4.mirror = true;
      setRotation(leftfrontmiddleleg4, 0F, 0.2792527F, 0.3490659F);
      leftfrontmiddleleg3 = new ModelPart(this, 0, 0);
      leftfrontmiddleleg3.addBox(3F, -6.3F, -1F, 6, 1, 2);
      leftfrontmiddleleg3.setRotationPoint(2F, 18F, -4F);
      leftfrontmiddleleg3.setTextureSize(64, 32);
      leftfrontmiddleleg3.mirror = true;
      setRotation(leftfrontmiddleleg3, 0F, 0.2792527F, 0.4363323F);
      leftfrontmiddleleg2 = new ModelPart(this, 0, 0);
      leftfrontmiddleleg2.addBox(1F, -10.4F, -0.5F, 4, 1, 1);
      leftfrontmiddleleg2.setRotationPoint(2F, 18F, -4F);
      leftfrontmiddleleg2.setTextureSize(64, 32);
      leftfrontmiddleleg2.mirror = true;
      setRotation(leftfrontmiddleleg2, 0F, 0.2792527F, 1.32645F);
      leftfrontmiddleleg1 = new ModelPart(this, 0, 0);
      leftfrontmiddleleg1.addBox(7F, -8.7F, -0.5F, 5, 1, 1);
      leftfrontmiddleleg1.setRotationPoint(2F, 18F, -4F);
      leftfrontmiddleleg1.setTextureSize(64, 32);
      leftfrontmiddleleg1.mirror = true;
      setRotation(leftfrontmiddleleg1, 0F, 0.2792527F, 1.047198F);
      // The left back leg mirrors the right back leg. Its pivot x is 2 instead of -2, its Y angle
      // is -0.7853982, and every Z angle is negated. Each box's x range is reflected too: segment
      // 5 spans -1 to 7 here against -7 to 1 on the right.
      leftbackleg5 = new ModelPart(this, 0, 0);
      leftbackleg5.addBox(-1F, -1F, -1F, 8, 2, 2);
      leftbackleg5.setRotationPoint(2F, 18F, 0F);
      leftbackleg5.setTextureSize(64, 32);
      leftbackleg5.mirror = true;
      setRotation(leftbackleg5, 0F, -0.7853982F, -0.5934119F);
      leftbackleg3 = new ModelPart(this, 0, 0);
      leftbackleg3.addBox(3F, -6.3F, -1F, 6, 1, 2);
      leftbackleg3.setRotationPoint(2F, 18F, 0F);
      leftbackleg3.setTextureSize(64, 32);
      leftbackleg3.mirror = true;
      setRotation(leftbackleg3, 0F, -0.7853982F, 0.4363323F);
      leftbackleg4 = new ModelPart(this, 0, 0);
      leftbackleg4.addBox(3.1F, -4.9F, -1F, 6, 1, 2);
      leftbackleg4.setRotationPoint(2F, 18F, 0F);
      leftbackleg4.setTextureSize(64, 32);
      leftbackleg4.mirror = true;
      setRotation(leftbackleg4, 0F, -0.7853982F, 0.3490659F);
      leftbackleg2 = new ModelPart(this, 0, 0);
      leftbackleg2.addBox(1F, -10.4F, -0.5F, 4, 1, 1);
      leftbackleg2.setRotationPoint(2F, 18F, 0F);
      leftbackleg2.setTextureSize(64, 32);
      leftbackleg2.mirror = true;
      setRotation(leftbackleg2, 0F, -0.7853982F, 1.32645F);
      leftbackleg1 = new ModelPart(this, 0, 0);
      leftbackleg1.addBox(7F, -8.7F, -0.5F, 5, 1, 1);
      leftbackleg1.setRotationPoint(2F, 18F, 0F);
      leftbackleg1.setTextureSize(64, 32);
      leftbackleg1.mirror = true;
      setRotation(leftbackleg1, 0F, -0.7853982F, 1.047198F);
      // This finishes the right front leg. Its segment 4, from x -5 to 1, is the mirror of
      // leftfrontleg4, from -1 to 5, and its Y angle of -1.012291 is the negative of the left
      // side's.
      rightfrontleg4 = new ModelPart(this, 0, 0);
      rightfrontleg4.addBox(-5F, -1F, -1F, 6, 2, 2);
      rightfrontleg4.setRotationPoint(-2F, 18F, -6F);
      rightfrontleg4.setTextureSize(64, 32);
      rightfrontleg4.mirror = true;
      setRotation(rightfrontleg4, 0F, -1.012291F, 0.1047198F);
      rightfrontleg2 = new ModelPart(this, 0, 0);
      rightfrontleg2.addBox(-10F, -3F, -1F, 6, 1, 2);
      rightfrontleg2.setRotationPoint(-2F, 18F, -6F);
      rightfrontleg2.setTextureSize(64, 32);
      rightfrontleg2.mirror = true;
      setRotation(rightfrontleg2, 0F, -1.012291F, -0.31415927F);
      rightfrontleg1 = new ModelPart(this, 0, 0);
      rightfrontleg1.addBox(-13F, -7.9F, -0.5F, 7, 1, 1);
      rightfrontleg1.setRotationPoint(-2F, 18F, -6F);
      rightfrontleg1.setTextureSize(64, 32);
      rightfrontleg1.mirror = true;
      setRotation(rightfrontleg1, 0F, -1.012291F, -0.9424778F);
      leftfrontleg3 = new ModelPart(this, 0, 0);
      leftfrontleg3.addBox(4.1F, -1.6F, -1F, 6, 1, 2);
      leftfrontleg3.setRotationPoint(2F, 18F, -6F);
      leftfrontleg3.setTextureSize(64, 32);
      leftfrontleg3.mirror = true;
      setRotation(leftfrontleg3, 0F, 1.012291F, 0.2268928F);
      // This is the left front-middle leg's base segment, spanning x -1 to 7. It mirrors
      // rightfrontmiddleleg5 at -7 to 1, with a Z angle of -0.5934119 against +0.5934119.
      leftfrontmiddleleg5 = new ModelPart(this, 0, 0);
      leftfrontmiddleleg5.addBox(-1F, -1F, -1F, 8, 2, 2);
      leftfrontmiddleleg5.setRotationPoint(2F, 18F, -4F);
      leftfrontmiddleleg5.setTextureSize(64, 32);
      leftfrontmiddleleg5.mirror = true;
      setRotation(leftfrontmiddleleg5, 0F, 0.2792527F, -0.5934119F);
      rightfrontmiddleleg3 = new ModelPart(this, 0, 0);
      rightfrontmiddleleg3.addBox(-9F, -6.3F, -1F, 6, 1, 2);
      rightfrontmiddleleg3.setRotationPoint(-2F, 18F, -4F);
      rightfrontmiddleleg3.setTextureSize(64, 32);
      rightfrontmiddleleg3.mirror = true;
      setRotation(rightfrontmiddleleg3, 0F, -0.2792527F, -0.4363323F);
      rightfrontmiddleleg4 = new ModelPart(this, 0, 0);
      rightfrontmiddleleg4.addBox(-9.1F, -4.9F, -1F, 6, 1, 2);
      rightfrontmiddleleg4.setRotationPoint(-2F, 18F, -4F);
      rightfrontmiddleleg4.setTextureSize(64, 32);
      rightfrontmiddleleg4.mirror = true;
      setRotation(rightfrontmiddleleg4, 0F, -0.2792527F, -0.3490659F);
      rightfrontmiddleleg2 = new ModelPart(this, 0, 0);
      rightfrontmiddleleg2.addBox(-5F, -10.4F, -0.5F, 4, 1, 1);
      rightfrontmiddleleg2.setRotationPoint(-2F, 18F, -4F);
      rightfrontmiddleleg2.setTextureSize(64, 32);
      rightfrontmiddleleg2.mirror = true;
      setRotation(rightfrontmiddleleg2, 0F, -0.2792527F, -1.32645F);
      rightfrontmiddleleg1 = new ModelPart(this, 0, 0);
      rightfrontmiddleleg1.addBox(-12F, -8.7F, -0.5F, 5, 1, 1);
      rightfrontmiddleleg1.setRotationPoint(-2F, 18F, -4F);
      rightfrontmiddleleg1.setTextureSize(64, 32);
      rightfrontmiddleleg1.mirror = true;
      setRotation(rightfrontmiddleleg1, 0F, -0.2792527F, -1.047198F);
      // The right back-middle leg pivots at (-2, 18, -2) with a Y angle of 0.31415927. Across the
      // four pivot z values (0, -2, -4, -6), the right side's Y angle is positive for the two rear
      // legs and negative for the two front ones.
      rightbackmiddleleg3 = new ModelPart(this, 0, 0);
      rightbackmiddleleg3.addBox(-9F, -6.3F, -1F, 6, 1, 2);
      rightbackmiddleleg3.setRotationPoint(-2F, 18F, -2F);
      rightbackmiddleleg3.setTextureSize(64, 32);
      rightbackmiddleleg3.mirror = true;
      setRotation(rightbackmiddleleg3, 0F, 0.31415927F, -0.4363323F);
      rightbackmiddleleg5 = new ModelPart(this, 0, 0);
      rightbackmiddleleg5.addBox(-7F, -1F, -1F, 8, 2, 2);
      rightbackmiddleleg5.setRotationPoint(-2F, 18F, -2F);
      rightbackmiddleleg5.setTextureSize(64, 32);
      rightbackmiddleleg5.mirror = true;
      setRotation(rightbackmiddleleg5, 0F, 0.31415927F, 0.5934119F);
      rightbackmiddleleg4 = new ModelPart(this, 0, 0);
      rightbackmiddleleg4.addBox(-9.1F, -4.9F, -1F, 6, 1, 2);
      rightbackmiddleleg4.setRotationPoint(-2F, 18F, -2F);
      rightbackmiddleleg4.setTextureSize(64, 32);
      rightbackmiddleleg4.mirror = true;
      setRotation(rightbackmiddleleg4, 0F, 0.31415927F, -0.3490659F);
      rightbackmiddleleg2 = new ModelPart(this, 0, 0);
      rightbackmiddleleg2.addBox(-5F, -10.4F, -0.5F, 4, 1, 1);
      rightbackmiddleleg2.setRotationPoint(-2F, 18F, -2F);
      rightbackmiddleleg2.setTextureSize(64, 32);
      rightbackmiddleleg2.mirror = true;
      setRotation(rightbackmiddleleg2, 0F, 0.31415927F, -1.32645F);
      rightbackmiddleleg1 = new ModelPart(this, 0, 0);
      rightbackmiddleleg1.addBox(-12F, -8.7F, -0.5F, 5, 1, 1);
      rightbackmiddleleg1.setRotationPoint(-2F, 18F, -2F);
      rightbackmiddleleg1.setTextureSize(64, 32);
      rightbackmiddleleg1.mirror = true;
      setRotation(rightbackmiddleleg1, 0F, 0.31415927F, -1.047198F);
      // The left back-middle leg uses the pivot (2, 18, -2) and a Y angle of -0.31415927. Its box
      // offsets are the same as the other left legs' matching segments, for example 7 to 12 in x
      // for segment 1.
      lefbackmiddleleg1 = new ModelPart(this, 0, 0);
      lefbackmiddleleg1.addBox(7F, -8.7F, -0.5F, 5, 1, 1);
      lefbackmiddleleg1.setRotationPoint(2F, 18F, -2F);
      lefbackmiddleleg1.setTextureSize(64, 32);
      lefbackmiddleleg1.mirror = true;
      setRotation(lefbackmiddleleg1, 0F, -0.31415927F, 1.047198F);
      leftbackmiddleleg2 = new ModelPart(this, 0, 0);
      leftbackmiddleleg2.addBox(1F, -10.4F, -0.5F, 4, 1, 1);
      leftbackmiddleleg2.setRotationPoint(2F, 18F, -2F);
      leftbackmiddleleg2.setTextureSize(64, 32);
      leftbackmiddleleg2.mirror = true;
      setRotation(leftbackmiddleleg2, 0F, -0.31415927F, 1.32645F);
      leftbackmiddleleg4 = new ModelPart(this, 0, 0);
      leftbackmiddleleg4.addBox(3.1F, -4.9F, -1F, 6, 1, 2);
      leftbackmiddleleg4.setRotationPoint(2F, 18F, -2F);
      leftbackmiddleleg4.setTextureSize(64, 32);
      leftbackmiddleleg4.mirror = true;
      setRotation(leftbackmiddleleg4, 0F, -0.31415927F, 0.3490659F);
      leftbackmiddleleg3 = new ModelPart(this, 0, 0);
      leftbackmiddleleg3.addBox(3F, -6.3F, -1F, 6, 1, 2);
      leftbackmiddleleg3.setRotationPoint(2F, 18F, -2F);
      leftbackmiddleleg3.setTextureSize(64, 32);
      leftbackmiddleleg3.mirror = true;
      setRotation(leftbackmiddleleg3, 0F, -0.31415927F, 0.4363323F);
      leftbackmiddleleg5 = new ModelPart(this, 0, 0);
      leftbackmiddleleg5.addBox(-1F, -1F, -1F, 8, 2, 2);
      leftbackmiddleleg5.setRotationPoint(2F, 18F, -2F);
      leftbackmiddleleg5.setTextureSize(64, 32);
      leftbackmiddleleg5.mirror = true;
      setRotation(leftbackmiddleleg5, 0F, -0.31415927F, -0.5934119F);
      // body39 and body40 keep body8's size, pivot and 0.3665191 X angle. Only the corner changes:
      // x moves to -3.51 and -3.49, on either side of body8's -3.5, and z moves from -0.4 to
      // -0.41.
      body39 = new ModelPart(this, 0, 0);
      body39.addBox(-3.51F, -3.4F, -0.41F, 7, 3, 10);
      body39.setRotationPoint(0F, 18F, 0F);
      body39.setTextureSize(64, 32);
      body39.mirror = true;
      setRotation(body39, 0.3665191F, 0F, 0F);
      body40 = new ModelPart(this, 0, 0);
      body40.addBox(-3.49F, -3.4F, -0.41F, 7, 3, 10);
      body40.setRotationPoint(0F, 18F, 0F);
      body40.setTextureSize(64, 32);
      body40.mirror = true;
      setRotation(body40, 0.3665191F, 0F, 0F);
      // body41 and body42 do the same for body11. x moves to -3.51 and -3.49 around -3.5, and z
      // moves to 6.79 instead of 6.8, with the same 0.5934119 X angle.
      body41 = new ModelPart(this, 0, 0);
      body41.addBox(-3.51F, -5.9F, 6.79F, 7, 3, 2);
      body41.setRotationPoint(0F, 18F, 0F);
      body41.setTextureSize(64, 32);
      body41.mirror = true;
      setRotation(body41, 0.5934119F, 0F, 0F);
      body42 = new ModelPart(this, 0, 0);
      body42.addBox(-3.49F, -5.9F, 6.79F, 7, 3, 2);
      body42.setRotationPoint(0F, 18F, 0F);
      body42.setTextureSize(64, 32);
      body42.mirror = true;
      setRotation(body42, 0.5934119F, 0F, 0F);
      
    }
    
    /**
     * Draws the model in three steps: the superclass render, then setRotationAngles2, then each
     * part. Every part receives only the last argument, par7. par2 to par6 and the entity are used
     * only by the two calls before the parts are drawn.
     */
    @Override
    public void render(EntityLiving entity, float par2, 
    		float par3, float par4, 
    		float par5, float par6, float par7)
    {
        super.render(entity, par2, par3, par4, par5, par6, par7);
        // The arguments shift by one name here. render's par2 becomes setRotationAngles2's par1,
        // and so on down to par7, which becomes par6, with the entity passed last. The call comes
        // after super.render and before any part is drawn.
        setRotationAngles2(par2, par3, par4, par5, par6, par7, entity);
        // Parts are drawn in the same order as their fields are declared. A part that is built in
        // the constructor but not listed here is never drawn.
        body1.render(par7);
        body2.render(par7);
        body3.render(par7);
        body4.render(par7);
        body5.render(par7);
        body6.render(par7);
        body7.render(par7);
        body8.render(par7);
        body9.render(par7);
        body10.render(par7);
        body11.render(par7);
        body12.render(par7);
        body13.render(par7);
        body14.render(par7);
        body16.render(par7);
        body17.render(par7);
        body18.render(par7);
        body19.render(par7);
        body22.render(par7);
        body27.render(par7);
        body28.render(par7);
        body29.render(par7);
        body30.render(par7);
        body31.render(par7);
        body32.render(par7);
        body33.render(par7);
        body34.render(par7);
        body35.render(par7);
        body36.render(par7);
        body37.render(par7);
        body38.render(par7);
        // The leg segments follow the body parts in declaration order, so side and leg groups are
        // mixed in the same order as the fields.
        rightbackleg5.render(par7);
        rightbackleg3.render(par7);
        rightbackleg1.render(par7);
        rightbackleg4.render(par7);
        leftfrontleg4.render(par7);
        leftfrontleg2.render(par7);
        rightfrontleg3.render(par7);
        leftfrontleg1.render(par7);
        rightbackleg2.render(par7);
        rightfrontmiddleleg5.render(par7);
        leftfrontmiddleleg4.render(par7);
        leftfrontmiddleleg3.render(par7);
        leftfrontmiddleleg2.render(par7);
        leftfrontmiddleleg1.render(par7);
        leftbackleg5.render(par7);
        leftbackleg3.render(par7);
        leftbackleg4.render(par7);
        leftbackleg2.render(par7);
        leftbackleg1.render(par7);
        rightfrontleg4.render(par7);
        rightfrontleg2.render(par7);
        rightfrontleg1.render(par7);
        leftfrontleg3.render(par7);
        leftfrontmiddleleg5.render(par7);
        rightfrontmiddleleg3.render(par7);
        rightfrontmiddleleg4.render(par7);
        rightfrontmiddleleg2.render(par7);
        rightfrontmiddleleg1.render(par7);
        rightbackmiddleleg3.render(par7);
        rightbackmiddleleg5.render(par7);
        rightbackmiddleleg4.render(par7);
        rightbackmiddleleg2.render(par7);
        rightbackmiddleleg1.render(par7);
        lefbackmiddleleg1.render(par7);
        leftbackmiddleleg2.render(par7);
        leftbackmiddleleg4.render(par7);
        leftbackmiddleleg3.render(par7);
        leftbackmiddleleg5.render(par7);
        // The four near-copy boxes are drawn last, after every leg segment.
        body39.render(par7);
        body40.render(par7);
        body41.render(par7);
        body42.render(par7);
        
    }

    /**
     * Overwrites all three angle fields at once, so any axis that should stay unrotated must be
     * passed as 0. The constructor is the only caller, and each part gets exactly one call.
     */
    private void setRotation(ModelPart model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }
    
    /**
     * Only forwards its arguments to the superclass unchanged. render relies on it running between
     * super.render and the part draws, so any per-frame pose change added here would take effect
     * before the parts are drawn.
     */
    @Override
    public void setRotationAngles2(float par1, float par2, float par3, float par4, float par5, float par6, EntityLiving entity) {
            super.setRotationAngles2(par1, par2, par3, par4, par5, par6, entity);

    }
}
