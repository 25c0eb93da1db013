package me.rennomex.cubed.mob;

import unnamed.ModelBase;
import unnamed.ModelPart;
import unnamed.Entity;

public class ModelClownFish extends ModelBase
{
    ModelPart head;
    ModelPart body1;
    ModelPart body2;
    ModelPart body3;
    ModelPart body4;
    ModelPart backfin;
    ModelPart sidefins;

    public ModelClownFish()
    {
        this.t = 64;
        this.u = 32;
        this.head = new ModelPart(this, 22, 0);
        this.head.a(-0.5F, -4.0F, -4.0F, 1, 4, 4);
        this.head.a(0.0F, 0.0F, 0.0F);
        this.head.b(64, 32);
        this.head.i = true;
        setRotation(this.head, 0.7853982F, 0.0F, 0.0F);
        this.body1 = new ModelPart(this, 0, 0);
        this.body1.a(-1.0F, -3.0F, 0.0F, 2, 6, 2);
        this.body1.a(0.0F, 0.0F, -3.0F);
        this.body1.b(64, 32);
        this.body1.i = true;
        setRotation(this.body1, 0.0F, 0.0F, 0.0F);
        this.body2 = new ModelPart(this, 16, 0);
        this.body2.a(-0.5F, -2.5F, 0.0F, 1, 5, 2);
        this.body2.a(0.0F, 0.0F, 3.5F);
        this.body2.b(64, 32);
        this.body2.i = true;
        setRotation(this.body2, 0.0F, 0.0F, 0.0F);
        this.body3 = new ModelPart(this, 0, 8);
        this.body3.a(-1.5F, -3.5F, 0.0F, 3, 7, 3);
        this.body3.a(0.0F, 0.0F, -1.0F);
        this.body3.b(64, 32);
        this.body3.i = true;
        setRotation(this.body3, 0.0F, 0.0F, 0.0F);
        this.body4 = new ModelPart(this, 8, 0);
        this.body4.a(-1.0F, -3.0F, 0.0F, 2, 6, 2);
        this.body4.a(0.0F, 0.0F, 2.0F);
        this.body4.b(64, 32);
        this.body4.i = true;
        setRotation(this.body4, 0.0F, 0.0F, 0.0F);
        this.backfin = new ModelPart(this, 0, 18);
        this.backfin.a(0.0F, -2.0F, 0.0F, 0, 4, 3);
        this.backfin.a(0.0F, 0.0F, 5.5F);
        this.backfin.b(64, 32);
        this.backfin.i = true;
        setRotation(this.backfin, 0.0F, 0.0F, 0.0F);
        this.sidefins = new ModelPart(this, 32, 0);
        this.sidefins.a(0.0F, -5.0F, 0.0F, 0, 10, 6);
        this.sidefins.a(0.0F, 0.0F, -1.0F);
        this.sidefins.b(64, 32);
        this.sidefins.i = true;
        setRotation(this.sidefins, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.a(scale);
        this.body1.a(scale);
        this.body2.a(scale);
        this.body3.a(scale);
        this.body4.a(scale);
        this.backfin.a(scale);
        this.sidefins.a(scale);
    }

    private void setRotation(ModelPart model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
}
