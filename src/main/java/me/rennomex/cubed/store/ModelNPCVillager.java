/*
 * Builds the villager-shaped NPC body, with each box grown by the given scale. Only the head, nose
 * and legs move; the folded arms keep one fixed tilt.
 */
package me.rennomex.cubed.store;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.ModelBase;
import unnamed.ModelPart;

/**
 * The default NPC body: the villager's, with its big nose and folded arms
 */
public class ModelNPCVillager extends ModelBase {

	public ModelPart head;
	public ModelPart nose;
	public ModelPart body;
	public ModelPart arms;
	public ModelPart rightLeg;
	public ModelPart leftLeg;

	public ModelNPCVillager(float scale) {
		head = new ModelPart(this, 0, 0);
		// The scale argument inflates every box by that amount on each side, so one model class
		// can give a slightly larger outer layer.
		head.addBox(-4F, -10F, -4F, 8, 10, 8, scale);
		nose = new ModelPart(this, 24, 0);
		// The nose is a separate part given the head's angles, so it turns with the face.
		nose.addBox(-1F, -3F, -6F, 2, 4, 2, scale);
		body = new ModelPart(this, 16, 20);
		body.addBox(-4F, 0F, -3F, 8, 12, 6, scale);
		arms = new ModelPart(this, 44, 22);
		arms.addBox(-8F, -2F, -2F, 16, 4, 4, scale);
		arms.setRotationPoint(0F, 3F, -1F);
		// Set once here and never changed in setRotationAngles, which keeps the arms folded.
		arms.rotateAngleX = -0.75F;
		rightLeg = new ModelPart(this, 0, 22);
		rightLeg.addBox(-2F, 0F, -2F, 4, 12, 4, scale);
		rightLeg.setRotationPoint(-2F, 12F, 0F);
		leftLeg = new ModelPart(this, 0, 22);
		// The left leg shares the right leg's texture offset; mirror must be set before addBox so
		// the box is built flipped.
		leftLeg.mirror = true;
		leftLeg.addBox(-2F, 0F, -2F, 4, 12, 4, scale);
		leftLeg.setRotationPoint(2F, 12F, 0F);
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale) {
		setRotationAngles(limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale, entity);
		head.render(scale);
		nose.render(scale);
		body.render(scale);
		arms.render(scale);
		rightLeg.render(scale);
		leftLeg.render(scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale, Entity entity) {
		head.rotateAngleY = nose.rotateAngleY = headYaw / 57.295776F;
		head.rotateAngleX = nose.rotateAngleX = headPitch / 57.295776F;
		// The leg swing peaks at 1.4 * 0.5 = 0.7 times limbSwingAmount, and the left leg always
		// mirrors the right.
		rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		leftLeg.rotateAngleX = -rightLeg.rotateAngleX;
	}
}
