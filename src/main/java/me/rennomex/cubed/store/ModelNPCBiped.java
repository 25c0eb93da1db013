/*
 * Builds a humanoid model from ModelPart boxes. When movement is enabled, it poses the model each
 * frame from limb swing, head angles, riding, held items, swing progress and a tick-driven sway.
 * render runs setRotationAngles first and then draws the head, body, arms, legs and headwear. The
 * cloak is drawn only through renderCloak, and no method here draws the ears. With canMove false
 * the pose step is skipped, and the parts keep whatever angles they already hold.
 */
package me.rennomex.cubed.store;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.MathHelper;
import unnamed.Entity;

public class ModelNPCBiped extends ModelBase
{
    public ModelPart bipedHead;
    public ModelPart bipedRightLeg;
    public ModelPart bipedLeftLeg;
    public ModelPart bipedRightArm;
    public ModelPart bipedEars;
    public ModelPart bipedLeftArm;
    public ModelPart bipedBody;
    public ModelPart bipedCloak;
    public ModelPart bipedHeadwear;
    /**
     * A non-zero value lowers the matching arm by 0.31415927 per unit, applied after its walk
     * swing has been halved.
     */
    public int heldItemLeft;
    public int heldItemRight;
    /**
     * When false, setRotationAngles returns before touching any part.
     */
    public boolean canMove = false;

    public ModelNPCBiped(boolean b)
    {
    	canMove = b;
        // Both stay 0, so every box is built unexpanded at its base pivot; only the headwear adds
        // 0.5 to inflate.
        float inflate = 0.0F;
        float yOffset = 0.0F;
        heldItemLeft = 0;
        heldItemRight = 0;
        bipedCloak = new ModelPart(this, 0, 0);
        bipedCloak.addBox(-5F, 0.0F, -1F, 10, 16, 1, inflate);
        bipedEars = new ModelPart(this, 24, 0);
        bipedEars.addBox(-3F, -6F, -1F, 6, 6, 1, inflate);
        bipedHead = new ModelPart(this, 0, 0);
        bipedHead.addBox(-4F, -8F, -4F, 8, 8, 8, inflate);
        bipedHead.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        bipedHeadwear = new ModelPart(this, 32, 0);
        bipedHeadwear.addBox(-4F, -8F, -4F, 8, 8, 8, inflate + 0.5F);
        bipedHeadwear.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        bipedBody = new ModelPart(this, 16, 16);
        bipedBody.addBox(-4F, 0.0F, -2F, 8, 12, 4, inflate);
        bipedBody.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        bipedRightArm = new ModelPart(this, 40, 16);
        bipedRightArm.addBox(-3F, -2F, -2F, 4, 12, 4, inflate);
        bipedRightArm.setRotationPoint(-5F, 2.0F + yOffset, 0.0F);
        bipedLeftArm = new ModelPart(this, 40, 16);
        // Uses a mirrored texture with the same 40,16 offset as the right arm. The box starts at
        // -1 instead of -3, so the two arms span the mirror ranges -8 to -4 and 4 to 8.
        bipedLeftArm.mirror = true;
        bipedLeftArm.addBox(-1F, -2F, -2F, 4, 12, 4, inflate);
        bipedLeftArm.setRotationPoint(5F, 2.0F + yOffset, 0.0F);
        bipedRightLeg = new ModelPart(this, 0, 16);
        bipedRightLeg.addBox(-2F, 0.0F, -2F, 4, 12, 4, inflate);
        bipedRightLeg.setRotationPoint(-2F, 12F + yOffset, 0.0F);
        bipedLeftLeg = new ModelPart(this, 0, 16);
        bipedLeftLeg.mirror = true;
        bipedLeftLeg.addBox(-2F, 0.0F, -2F, 4, 12, 4, inflate);
        bipedLeftLeg.setRotationPoint(2.0F, 12F + yOffset, 0.0F);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale)
    {
        setRotationAngles(limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale);
        bipedHead.render(scale);
        bipedBody.render(scale);
        bipedRightArm.render(scale);
        bipedLeftArm.render(scale);
        bipedRightLeg.render(scale);
        bipedLeftLeg.render(scale);
        bipedHeadwear.render(scale);
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale)
    {
    	if(!canMove)
    		return;
        // Divides degrees by 57.295776 (180/π) to get radians.
        bipedHead.rotateAngleY = headYaw / 57.295776F;
        bipedHead.rotateAngleX = headPitch / 57.295776F;
        bipedHeadwear.rotateAngleY = bipedHead.rotateAngleY;
        bipedHeadwear.rotateAngleX = bipedHead.rotateAngleX;
        // The right arm and left leg add 3.1415927 to the argument, so each arm shares its
        // argument with the opposite leg. Arms are scaled by limbSwingAmount and legs by 1.4 times
        // it.
        bipedRightArm.rotateAngleX = MathHelper.b(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
        bipedLeftArm.rotateAngleX = MathHelper.b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        bipedRightArm.rotateAngleZ = 0.0F;
        bipedLeftArm.rotateAngleZ = 0.0F;
        bipedRightLeg.rotateAngleX = MathHelper.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        bipedLeftLeg.rotateAngleX = MathHelper.b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        bipedRightLeg.rotateAngleY = 0.0F;
        bipedLeftLeg.rotateAngleY = 0.0F;
        // Riding tilts the arms by a further -0.62831855 (π/5), sets both legs to -1.2566371
        // (2π/5) and splays them by ±0.31415927.
        if(isRiding)
        {
            bipedRightArm.rotateAngleX += -0.62831855F;
            bipedLeftArm.rotateAngleX += -0.62831855F;
            bipedRightLeg.rotateAngleX = -1.2566371F;
            bipedLeftLeg.rotateAngleX = -1.2566371F;
            bipedRightLeg.rotateAngleY = 0.31415927F;
            bipedLeftLeg.rotateAngleY = -0.31415927F;
        }
        if(heldItemLeft != 0)
        {
            // For example, a walk angle of 0.2 with heldItemLeft 1 becomes 0.1 - 0.314, about
            // -0.214.
            bipedLeftArm.rotateAngleX = bipedLeftArm.rotateAngleX * 0.5F - 0.31415927F * (float)heldItemLeft;
        }
        if(heldItemRight != 0)
        {
            bipedRightArm.rotateAngleX = bipedRightArm.rotateAngleX * 0.5F - 0.31415927F * (float)heldItemRight;
        }
        bipedRightArm.rotateAngleY = 0.0F;
        bipedLeftArm.rotateAngleY = 0.0F;
        // Values at or below -9990 skip the swing block entirely.
        if(swingProgress > -9990F)
        {
            float swing = swingProgress;
            bipedBody.rotateAngleY = MathHelper.a(MathHelper.c(swing) * 3.1415927F * 2.0F) * 0.2F;
            // Moves both shoulder pivots around the body's yaw at radius 5, so the arms follow the
            // turned torso.
            bipedRightArm.rotationPointZ = MathHelper.a(bipedBody.rotateAngleY) * 5F;
            bipedRightArm.rotationPointX = -MathHelper.b(bipedBody.rotateAngleY) * 5F;
            bipedLeftArm.rotationPointZ = -MathHelper.a(bipedBody.rotateAngleY) * 5F;
            bipedLeftArm.rotationPointX = MathHelper.b(bipedBody.rotateAngleY) * 5F;
            bipedRightArm.rotateAngleY += bipedBody.rotateAngleY;
            bipedLeftArm.rotateAngleY += bipedBody.rotateAngleY;
            bipedLeftArm.rotateAngleX += bipedBody.rotateAngleY;
            // Eases progress as 1 - (1 - p)^4; for example, p 0.5 gives 1 - 0.0625 = 0.9375.
            swing = 1.0F - swingProgress;
            swing *= swing;
            swing *= swing;
            swing = 1.0F - swing;
            float armSwing = MathHelper.a(swing * 3.1415927F);
            float headSwing = MathHelper.a(swingProgress * 3.1415927F) * -(bipedHead.rotateAngleX - 0.7F) * 0.75F;
            bipedRightArm.rotateAngleX -= (double)armSwing * 1.2D + (double)headSwing;
            bipedRightArm.rotateAngleY += bipedBody.rotateAngleY * 2.0F;
            bipedRightArm.rotateAngleZ = MathHelper.a(swingProgress * 3.1415927F) * -0.4F;
        }
        // These values are written on every call, so offsets left from earlier poses are cleared.
        bipedBody.rotateAngleX = 0.0F;
        bipedRightLeg.rotationPointZ = 0.0F;
        bipedLeftLeg.rotationPointZ = 0.0F;
        bipedRightLeg.rotationPointY = 12F;
        bipedLeftLeg.rotationPointY = 12F;
        bipedHead.rotationPointY = 0.0F;
        // Tick-driven sway at rates 0.09 and 0.067, with each term scaled by 0.05 and applied with
        // opposite signs to the two arms.
        bipedRightArm.rotateAngleZ += MathHelper.b(ticks * 0.09F) * 0.05F + 0.05F;
        bipedLeftArm.rotateAngleZ -= MathHelper.b(ticks * 0.09F) * 0.05F + 0.05F;
        bipedRightArm.rotateAngleX += MathHelper.a(ticks * 0.067F) * 0.05F;
        bipedLeftArm.rotateAngleX -= MathHelper.a(ticks * 0.067F) * 0.05F;
    }

    public void renderCloak(float par1)
    {
        bipedCloak.render(par1);
    }
}
