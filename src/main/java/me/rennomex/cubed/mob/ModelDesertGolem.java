/*
 * Builds the desert golem's six-part model on a 128 by 64 texture and animates it while walking.
 * Each time it is drawn, render first sets the rotations and then draws the parts. The legs swing
 * opposite each other, and each arm swings at half the angle of the leg on the other side.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.ModelBase;
import unnamed.ModelPart;

/**
 * The desert golem: a big sandstone body with long arms and short legs
 */
public class ModelDesertGolem extends ModelBase {

	public ModelPart head;
	public ModelPart body;
	public ModelPart rightArm;
	public ModelPart leftArm;
	public ModelPart rightLeg;
	public ModelPart leftLeg;

	public ModelDesertGolem() {
		textureWidth = 128;
		textureHeight = 64;
		head = part(0, 0, -4F, -10F, -4F, 8, 10, 8, 0F, -18F, -2F);
		body = part(32, 0, -9F, 0F, -6F, 18, 16, 12, 0F, -18F, 0F);
		rightArm = part(0, 32, -6F, -2F, -3F, 6, 30, 6, -9F, -16F, 0F);
		leftArm = part(24, 32, 0F, -2F, -3F, 6, 30, 6, 9F, -16F, 0F);
		rightLeg = part(48, 32, -3F, 0F, -3F, 6, 26, 6, -4F, -2F, 0F);
		leftLeg = part(72, 32, -3F, 0F, -3F, 6, 26, 6, 4F, -2F, 0F);
	}

	/**
	 * Places a box at the texture offset (u, v); the box's corner is given relative to its
	 * rotation point, so the limbs pivot at the shoulder or hip.
	 */
	private ModelPart part(int u, int v, float x, float y, float z, int width, int height, int depth, float pointX, float pointY, float pointZ) {
		ModelPart part = new ModelPart(this, u, v);
		part.addBox(x, y, z, width, height, depth);
		part.setRotationPoint(pointX, pointY, pointZ);
		return part;
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale) {
		// The angles must be set before drawing, or the parts keep the pose from the last frame.
		setRotationAngles(limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale, entity);
		head.render(scale);
		body.render(scale);
		rightArm.render(scale);
		leftArm.render(scale);
		rightLeg.render(scale);
		leftLeg.render(scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale, Entity entity) {
		// Dividing by 57.295776, the degrees in one radian, turns the head angles from degrees
		// into radians.
		head.rotateAngleY = headYaw / 57.295776F;
		head.rotateAngleX = headPitch / 57.295776F;
		rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// For example, when the right leg is at 0.4 rad the left leg is at -0.4, the right arm at
		// -0.2 and the left arm at 0.2.
		leftLeg.rotateAngleX = -rightLeg.rotateAngleX;
		rightArm.rotateAngleX = -rightLeg.rotateAngleX * 0.5F;
		leftArm.rotateAngleX = rightLeg.rotateAngleX * 0.5F;
	}
}
