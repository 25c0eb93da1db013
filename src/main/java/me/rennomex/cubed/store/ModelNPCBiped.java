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
    public int heldItemLeft;
    public int heldItemRight;
    public boolean canMove = false;

    public ModelNPCBiped(boolean b)
    {
    	canMove = b;
        float inflate = 0.0F;
        float yOffset = 0.0F;
        heldItemLeft = 0;
        heldItemRight = 0;
        bipedCloak = new ModelPart(this, 0, 0);
        bipedCloak.a(-5F, 0.0F, -1F, 10, 16, 1, inflate);
        bipedEars = new ModelPart(this, 24, 0);
        bipedEars.a(-3F, -6F, -1F, 6, 6, 1, inflate);
        bipedHead = new ModelPart(this, 0, 0);
        bipedHead.a(-4F, -8F, -4F, 8, 8, 8, inflate);
        bipedHead.a(0.0F, 0.0F + yOffset, 0.0F);
        bipedHeadwear = new ModelPart(this, 32, 0);
        bipedHeadwear.a(-4F, -8F, -4F, 8, 8, 8, inflate + 0.5F);
        bipedHeadwear.a(0.0F, 0.0F + yOffset, 0.0F);
        bipedBody = new ModelPart(this, 16, 16);
        bipedBody.a(-4F, 0.0F, -2F, 8, 12, 4, inflate);
        bipedBody.a(0.0F, 0.0F + yOffset, 0.0F);
        bipedRightArm = new ModelPart(this, 40, 16);
        bipedRightArm.a(-3F, -2F, -2F, 4, 12, 4, inflate);
        bipedRightArm.a(-5F, 2.0F + yOffset, 0.0F);
        bipedLeftArm = new ModelPart(this, 40, 16);
        bipedLeftArm.i = true;
        bipedLeftArm.a(-1F, -2F, -2F, 4, 12, 4, inflate);
        bipedLeftArm.a(5F, 2.0F + yOffset, 0.0F);
        bipedRightLeg = new ModelPart(this, 0, 16);
        bipedRightLeg.a(-2F, 0.0F, -2F, 4, 12, 4, inflate);
        bipedRightLeg.a(-2F, 12F + yOffset, 0.0F);
        bipedLeftLeg = new ModelPart(this, 0, 16);
        bipedLeftLeg.i = true;
        bipedLeftLeg.a(-2F, 0.0F, -2F, 4, 12, 4, inflate);
        bipedLeftLeg.a(2.0F, 12F + yOffset, 0.0F);
    }

    @Override
    public void a(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale)
    {
        setRotationAngles(limbSwing, limbSwingAmount, ticks, headYaw, headPitch, scale);
        bipedHead.a(scale);
        bipedBody.a(scale);
        bipedRightArm.a(scale);
        bipedLeftArm.a(scale);
        bipedRightLeg.a(scale);
        bipedLeftLeg.a(scale);
        bipedHeadwear.a(scale);
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ticks, float headYaw, float headPitch, float scale)
    {
    	if(!canMove)
    		return;
        bipedHead.g = headYaw / 57.295776F;
        bipedHead.f = headPitch / 57.295776F;
        bipedHeadwear.g = bipedHead.g;
        bipedHeadwear.f = bipedHead.f;
        bipedRightArm.f = MathHelper.b(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
        bipedLeftArm.f = MathHelper.b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        bipedRightArm.h = 0.0F;
        bipedLeftArm.h = 0.0F;
        bipedRightLeg.f = MathHelper.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        bipedLeftLeg.f = MathHelper.b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        bipedRightLeg.g = 0.0F;
        bipedLeftLeg.g = 0.0F;
        if(q)
        {
            bipedRightArm.f += -0.62831855F;
            bipedLeftArm.f += -0.62831855F;
            bipedRightLeg.f = -1.2566371F;
            bipedLeftLeg.f = -1.2566371F;
            bipedRightLeg.g = 0.31415927F;
            bipedLeftLeg.g = -0.31415927F;
        }
        if(heldItemLeft != 0)
        {
            bipedLeftArm.f = bipedLeftArm.f * 0.5F - 0.31415927F * (float)heldItemLeft;
        }
        if(heldItemRight != 0)
        {
            bipedRightArm.f = bipedRightArm.f * 0.5F - 0.31415927F * (float)heldItemRight;
        }
        bipedRightArm.g = 0.0F;
        bipedLeftArm.g = 0.0F;
        if(p > -9990F)
        {
            float swing = p;
            bipedBody.g = MathHelper.a(MathHelper.c(swing) * 3.1415927F * 2.0F) * 0.2F;
            bipedRightArm.e = MathHelper.a(bipedBody.g) * 5F;
            bipedRightArm.c = -MathHelper.b(bipedBody.g) * 5F;
            bipedLeftArm.e = -MathHelper.a(bipedBody.g) * 5F;
            bipedLeftArm.c = MathHelper.b(bipedBody.g) * 5F;
            bipedRightArm.g += bipedBody.g;
            bipedLeftArm.g += bipedBody.g;
            bipedLeftArm.f += bipedBody.g;
            swing = 1.0F - p;
            swing *= swing;
            swing *= swing;
            swing = 1.0F - swing;
            float armSwing = MathHelper.a(swing * 3.1415927F);
            float headSwing = MathHelper.a(p * 3.1415927F) * -(bipedHead.f - 0.7F) * 0.75F;
            bipedRightArm.f -= (double)armSwing * 1.2D + (double)headSwing;
            bipedRightArm.g += bipedBody.g * 2.0F;
            bipedRightArm.h = MathHelper.a(p * 3.1415927F) * -0.4F;
        }
        bipedBody.f = 0.0F;
        bipedRightLeg.e = 0.0F;
        bipedLeftLeg.e = 0.0F;
        bipedRightLeg.d = 12F;
        bipedLeftLeg.d = 12F;
        bipedHead.d = 0.0F;
        bipedRightArm.h += MathHelper.b(ticks * 0.09F) * 0.05F + 0.05F;
        bipedLeftArm.h -= MathHelper.b(ticks * 0.09F) * 0.05F + 0.05F;
        bipedRightArm.f += MathHelper.a(ticks * 0.067F) * 0.05F;
        bipedLeftArm.f -= MathHelper.a(ticks * 0.067F) * 0.05F;
    }

    public void renderCloak(float par1)
    {
        bipedCloak.a(par1);
    }
}
