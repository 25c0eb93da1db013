/*
 * Builds a bearded figure with a staff, a backpack and a hanging pan from nineteen separate boxes
 * on a 128 by 64 texture, then animates some of them from the walk inputs. The constructor fixes
 * each box's size, texture offset, pivot and resting angles. render draws every part at the given
 * scale, and setRotationAngles2 overwrites the arm, leg, handle and pan angles each time it runs.
 * No part is attached to another, so parts that belong together, like the head and its nose
 * pieces, stay aligned only because they share the pivot (0, 2, -6) and have close X angles.
 */
package me.rennomex.cubed.store;

import unnamed.EntityLiving;
import unnamed.MathHelper;
import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelNPCExplorer extends ModelBase {
	ModelPart Torso;
	ModelPart Arm_Right;
	ModelPart Arm_Left;
	ModelPart Leg_Right;
	ModelPart Leg_Left;
	ModelPart Head;
	ModelPart Nosebridge;
	ModelPart Nostrills;
	ModelPart Beard_1;
	ModelPart Beard_2;
	ModelPart Beard_3;
	ModelPart Eyebrow_Right;
	ModelPart Eyebrow_Left;
	ModelPart Staff;
	ModelPart Bag_1;
	ModelPart Bag_2;
	ModelPart Bag_3;
	ModelPart Handle;
	ModelPart Pan;

	public ModelNPCExplorer() {
		// Every part repeats this size through setTextureSize, so all UV offsets are measured
		// against the same sheet.
		this.textureWidth = 128;
		this.textureHeight = 64;

		// The torso pivots at the same point as the head, face and bag pieces and leans forward
		// about 0.59 radians; Bag_1 and Bag_3 use nearly the same X angle so they stay on its
		// back.
		this.Torso = new ModelPart(this, 0, 0);
		this.Torso.addBox(-4, 0, -2, 8, 12, 4);
		this.Torso.setRotationPoint(0, 2, -6);
		this.Torso.setTextureSize(128, 64);
		this.Torso.mirror = true;
		setRotation(this.Torso, 0.5948578F, 0F, 0F);
		// The angles set here for both arms and both legs are only a starting pose:
		// setRotationAngles2 replaces the arms' X and Z angles and the legs' X and Y angles.
		this.Arm_Right = new ModelPart(this, 0, 17);
		this.Arm_Right.addBox(-3, -2, -2, 4, 12, 4);
		this.Arm_Right.setRotationPoint(-5, 4, -5);
		this.Arm_Right.setTextureSize(128, 64);
		this.Arm_Right.mirror = true;
		setRotation(this.Arm_Right, -1.115358F, 0F, 0F);
		this.Arm_Left = new ModelPart(this, 17, 17);
		this.Arm_Left.addBox(-1, -2, -2, 4, 12, 4);
		this.Arm_Left.setRotationPoint(5, 4, -5);
		this.Arm_Left.setTextureSize(128, 64);
		this.Arm_Left.mirror = true;
		setRotation(this.Arm_Left, 0.8179294F, 0F, 0F);
		this.Leg_Right = new ModelPart(this, 0, 34);
		this.Leg_Right.addBox(-2, 0, -2, 4, 12, 4);
		this.Leg_Right.setRotationPoint(-2, 12, 0);
		this.Leg_Right.setTextureSize(128, 64);
		this.Leg_Right.mirror = true;
		setRotation(this.Leg_Right, 0F, 0F, 0F);
		this.Leg_Left = new ModelPart(this, 17, 34);
		this.Leg_Left.addBox(-2, 0, -2, 4, 12, 4);
		this.Leg_Left.setRotationPoint(2, 12, 0);
		this.Leg_Left.setTextureSize(128, 64);
		this.Leg_Left.mirror = true;
		setRotation(this.Leg_Left, -0.0371786F, -0.0743572F, 0F);
		this.Head = new ModelPart(this, 40, 0);
		this.Head.addBox(-4, -7, -4, 8, 8, 8);
		this.Head.setRotationPoint(0, 2, -6);
		this.Head.setTextureSize(128, 64);
		this.Head.mirror = true;
		setRotation(this.Head, 0.2602503F, 0F, 0F);
		// The nose pieces copy the head's pivot and almost the same forward tilt (0.260246 against
		// 0.2602503), so they sit on its face.
		this.Nosebridge = new ModelPart(this, 40, 17);
		this.Nosebridge.addBox(-0.5F, -3.5F, -5, 1, 2, 1);
		this.Nosebridge.setRotationPoint(0, 2, -6);
		this.Nosebridge.setTextureSize(128, 64);
		this.Nosebridge.mirror = true;
		setRotation(this.Nosebridge, 0.260246F, 0F, 0F);
		this.Nostrills = new ModelPart(this, 45, 17);
		this.Nostrills.addBox(-1, -2.6F, -4.5F, 2, 1, 1);
		this.Nostrills.setRotationPoint(0, 2, -6);
		this.Nostrills.setTextureSize(128, 64);
		this.Nostrills.mirror = true;
		setRotation(this.Nostrills, 0.260246F, 0F, 0F);
		// The three beard strips hang below the chin from the head's pivot with no rotation, each
		// narrower and lower than the one before: 7, 5 and 3 wide at Y offsets 1.5, 4.5 and 6.5.
		this.Beard_1 = new ModelPart(this, 40, 21);
		this.Beard_1.addBox(-3.5F, 1.5F, -3.7F, 7, 3, 1);
		this.Beard_1.setRotationPoint(0, 2, -6);
		this.Beard_1.setTextureSize(128, 64);
		this.Beard_1.mirror = true;
		setRotation(this.Beard_1, 0F, 0F, 0F);
		this.Beard_2 = new ModelPart(this, 57, 21);
		this.Beard_2.addBox(-2.5F, 4.5F, -3.7F, 5, 2, 1);
		this.Beard_2.setRotationPoint(0, 2, -6);
		this.Beard_2.setTextureSize(128, 64);
		this.Beard_2.mirror = true;
		setRotation(this.Beard_2, 0F, 0F, 0F);
		this.Beard_3 = new ModelPart(this, 70, 21);
		this.Beard_3.addBox(-1.5F, 6.5F, -3.7F, 3, 1, 1);
		this.Beard_3.setRotationPoint(0, 2, -6);
		this.Beard_3.setTextureSize(128, 64);
		this.Beard_3.mirror = true;
		setRotation(this.Beard_3, 0F, 0F, 0F);
		// The eyebrows tilt in opposite Z directions, about -0.11 and +0.11 radians, so they
		// mirror each other.
		this.Eyebrow_Right = new ModelPart(this, 40, 26);
		this.Eyebrow_Right.addBox(-3, -4.5F, -5.3F, 3, 1, 1);
		this.Eyebrow_Right.setRotationPoint(0, 2, -6);
		this.Eyebrow_Right.setTextureSize(128, 64);
		this.Eyebrow_Right.mirror = true;
		setRotation(this.Eyebrow_Right, 0.0371755F, 0F, -0.111544F);
		this.Eyebrow_Left = new ModelPart(this, 49, 26);
		this.Eyebrow_Left.addBox(0, -4.5F, -5.3F, 3, 1, 1);
		this.Eyebrow_Left.setRotationPoint(0, 2, -6);
		this.Eyebrow_Left.setTextureSize(128, 64);
		this.Eyebrow_Left.mirror = true;
		setRotation(this.Eyebrow_Left, 0.0371786F, 0F, 0.1115358F);
		// The staff shares Arm_Right's pivot (-5, 4, -5) but keeps zero rotation and is never
		// updated in setRotationAngles2, so it does not turn with the arm.
		this.Staff = new ModelPart(this, 85, 0);
		this.Staff.addBox(-2, -4, -9, 2, 24, 2);
		this.Staff.setRotationPoint(-5, 4, -5);
		this.Staff.setTextureSize(128, 64);
		this.Staff.mirror = true;
		setRotation(this.Staff, 0F, 0F, 0F);
		this.Bag_1 = new ModelPart(this, 94, 0);
		this.Bag_1.addBox(-4, 0, 2, 8, 11, 7);
		this.Bag_1.setRotationPoint(0, 2, -6);
		this.Bag_1.setTextureSize(128, 64);
		this.Bag_1.mirror = true;
		setRotation(this.Bag_1, 0.5948606F, 0F, 0.1115358F);
		this.Bag_2 = new ModelPart(this, 94, 19);
		this.Bag_2.addBox(-4.5F, -5, 4.2F, 9, 4, 4);
		this.Bag_2.setRotationPoint(0, 2, -6);
		this.Bag_2.setTextureSize(128, 64);
		this.Bag_2.mirror = true;
		setRotation(this.Bag_2, 0.2974317F, 0F, 0.0743654F);
		this.Bag_3 = new ModelPart(this, 94, 28);
		this.Bag_3.addBox(4, 4, 5, 1, 4, 3);
		this.Bag_3.setRotationPoint(0, 2, -6);
		this.Bag_3.setTextureSize(128, 64);
		this.Bag_3.mirror = true;
		setRotation(this.Bag_3, 0.5948606F, 0F, 0.111544F);
		// Handle and Pan share their own pivot (-4, 2, 4.5); the handle box is zero wide on X, a
		// single flat plane.
		this.Handle = new ModelPart(this, 85, 27);
		this.Handle.addBox(0, 1, -0.5F, 0, 4, 1);
		this.Handle.setRotationPoint(-4, 2, 4.5F);
		this.Handle.setTextureSize(128, 64);
		this.Handle.mirror = true;
		setRotation(this.Handle, 0F, 0F, 0.2230717F);
		this.Pan = new ModelPart(this, 85, 36);
		this.Pan.addBox(-1, 5, -2, 1, 4, 4);
		this.Pan.setRotationPoint(-4, 2, 4.5F);
		this.Pan.setTextureSize(128, 64);
		this.Pan.mirror = true;
		setRotation(this.Pan, 0F, 0F, 0.0371786F);
	}

	@Override
	public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.Torso.render(scale);
		this.Arm_Right.render(scale);
		this.Arm_Left.render(scale);
		this.Leg_Right.render(scale);
		this.Leg_Left.render(scale);
		this.Head.render(scale);
		this.Nosebridge.render(scale);
		this.Nostrills.render(scale);
		this.Beard_1.render(scale);
		this.Beard_2.render(scale);
		this.Beard_3.render(scale);
		this.Eyebrow_Right.render(scale);
		this.Eyebrow_Left.render(scale);
		this.Staff.render(scale);
		this.Bag_1.render(scale);
		this.Bag_2.render(scale);
		this.Bag_3.render(scale);
		this.Handle.render(scale);
		this.Pan.render(scale);
	}

	/**
	 * Sets all three angles in radians at once; inside this class only the constructor calls it.
	 */
	private void setRotation(ModelPart model, float x, float y, float z) {
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}

	@Override
	public void setRotationAngles2(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityLiving entity) {
		this.Arm_Right.rotateAngleX = -20;
		// The left arm swings in phase with the right leg with amplitude limbSwingAmount (2.0
		// times 0.5), while the right arm keeps a fixed X angle whatever the inputs.
		this.Arm_Left.rotateAngleX = MathHelper.sin(limbSwing * 0.6662f) * 2.0f * limbSwingAmount * 0.5f;
		this.Arm_Right.rotateAngleZ = 0;
		this.Arm_Left.rotateAngleZ = 0;
		this.Leg_Right.rotateAngleX = MathHelper.sin(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
		this.Leg_Left.rotateAngleX = MathHelper.sin(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
		this.Leg_Right.rotateAngleY = 0;
		this.Leg_Left.rotateAngleY = 0;
		// The handle swings much more slowly than the legs (frequency 0.1 instead of 0.6662), and
		// the leading minus cancels the pi shift, so the result equals sin(limbSwing * 0.1) *
		// limbSwingAmount.
		this.Handle.rotateAngleX = -MathHelper.sin(limbSwing * 0.1f + 3.1415927f) * 2.0f * limbSwingAmount * 0.5f;
		// The pan copies the handle's angle after that angle is set, so the two move rigidly
		// together about their shared pivot.
		this.Pan.rotateAngleX = this.Handle.rotateAngleX;
		// The superclass call comes last, so anything it writes to these parts would override the
		// values above.
		super.setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
}
