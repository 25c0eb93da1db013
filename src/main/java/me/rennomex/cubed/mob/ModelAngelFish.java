/*
 * Builds and draws a small fish from seven box-shaped parts on a 64×32 texture. The constructor
 * positions each part at a fixed rest pose. render calls the base render, then the pose hook, then
 * draws every part on each call with no conditions. The pose hook only passes its arguments on to
 * the base class.
 */
package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.EntityLiving;

/**
 * All parts lie along the z axis at about y = 17.5: a front cap, the body, the mouth, a back
 * segment and a tail fin, with one fin above and one below.
 */
public class ModelAngelFish extends ModelBase
{
    ModelPart front;
    ModelPart body;
    ModelPart mouth;
    ModelPart backfin;
    ModelPart back;
    ModelPart topfin;
    ModelPart bottomfin;

    public ModelAngelFish()
    {
        textureWidth = 64;
        textureHeight = 32;

        front = new ModelPart(this, 14, 0);
        // The front cap runs from z = -7 to -6, so it meets the body's front face, which begins at
        // its pivot z = -6.
        front.addBox(-0.5F, -2.0F, 0.0F, 1, 3, 1);
        front.setRotationPoint(0.0F, 17.5F, -7.0F);
        front.setTextureSize(64, 32);
        front.mirror = true;
        setRotation(front, 0.0F, 0.0F, 0.0F);

        //Body
        body = new ModelPart(this, 0, 0);
        // The body spans y from 15 to 20 (17.5 ± 2.5) and z from -6 to -1, and the fins and the
        // back segment are placed against these faces.
        body.addBox(-1.0F, -2.5F, 0.0F, 2, 5, 5);
        body.setRotationPoint(0.0F, 17.5F, -6.0F);
        body.setTextureSize(64, 32);
        body.mirror = true;
        setRotation(body, 0.0F, 0.0F, 0.0F);

        //Mouth
        mouth = new ModelPart(this, 18, 0);
        mouth.addBox(-0.5F, 0.0F, -2.0F, 1, 1, 2);
        mouth.setRotationPoint(0.0F, 18.5F, -5.5F);
        mouth.setTextureSize(64, 32);
        mouth.mirror = true;
        setRotation(mouth, 0.0F, 0.0F, 0.0F);

        //Backfin
        backfin = new ModelPart(this, 0, 10);
        // The tail fin is a flat plane with zero width, running from z = 0 to 4 behind the back
        // segment, which covers z = -1 to 0.
        backfin.addBox(0.0F, -3.0F, 0.0F, 0, 6, 4);
        backfin.setRotationPoint(0.0F, 17.5F, 0.0F);
        backfin.setTextureSize(64, 32);
        backfin.mirror = true;
        setRotation(backfin, 0.0F, 0.0F, 0.0F);

        //Back
        back = new ModelPart(this, 14, 4);
        back.addBox(-0.5F, -2.0F, 0.0F, 1, 4, 1);
        back.setRotationPoint(0.0F, 17.5F, -1.0F);
        back.setTextureSize(64, 32);
        back.mirror = true;
        setRotation(back, 0.0F, 0.0F, 0.0F);

        //Top fin
        topfin = new ModelPart(this, 0, 19);
        topfin.addBox(0.0F, -3.0F, -2.0F, 0, 3, 4);
        // With its pivot at y = 15 and box y from -3 to 0, the top fin spans y 12 to 15 and stands
        // on the body's top face.
        topfin.setRotationPoint(0.0F, 15.0F, -3.0F);
        topfin.setTextureSize(64, 32);
        topfin.mirror = true;
        setRotation(topfin, 0.0F, 0.0F, 0.0F);

        //Bottom fin
        bottomfin = new ModelPart(this, 8, 19);
        bottomfin.addBox(0.0F, 0.0F, -2.0F, 0, 3, 4);
        // With its pivot at y = 20 and box y from 0 to 3, the bottom fin hangs from y 20 to 23,
        // below the body's bottom face.
        bottomfin.setRotationPoint(0.0F, 20.0F, -3.0F);
        bottomfin.setTextureSize(64, 32);
        bottomfin.mirror = true;
        setRotation(bottomfin, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float rotationPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale);
        // This runs before any part is drawn, so any angles the hook sets take effect on the
        // current frame.
        setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale, entity);

        front.render(scale);
        body.render(scale);
        mouth.render(scale);
        backfin.render(scale);
        back.render(scale);
        topfin.render(scale);
        bottomfin.render(scale);
    }

    /**
     * Writes all three rotation angles of the given part, in radians.
     */
    private void setRotation(ModelPart model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    @Override
    public void setRotationAngles2(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float rotationPitch, float scale, EntityLiving entityIn)
    {
        super.setRotationAngles2(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale, entityIn);
    }
}
