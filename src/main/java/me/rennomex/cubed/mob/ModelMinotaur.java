package me.rennomex.cubed.mob;

import unnamed.ModelBiped;
import unnamed.ModelPart;
import unnamed.MathHelper;
import unnamed.Entity;

public class ModelMinotaur
  extends ModelBiped
{
  ModelPart leftleg;
  ModelPart head;
  ModelPart body;
  ModelPart rightarm;
  ModelPart leftarm;
  ModelPart rightleg;
  ModelPart lefthorn1;
  ModelPart lefthorn2;
  ModelPart righthorn1;
  ModelPart righthorn2;
  ModelPart chest1;
  ModelPart chest2;
  ModelPart chest3;
  
  public ModelMinotaur()
  {
    this.t = 64;
    this.u = 64;
    
    this.leftleg = new ModelPart(this, 0, 16);
    this.leftleg.a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
    this.leftleg.a(2.0F, 12.0F, 0.0F);
    this.leftleg.b(64, 64);
    this.leftleg.i = true;
    setRotation(this.leftleg, 0.0F, 0.0F, 0.0F);
    this.head = new ModelPart(this, 0, 0);
    this.head.a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
    this.head.a(0.0F, -4.0F, 0.0F);
    this.head.b(64, 64);
    this.head.i = true;
    setRotation(this.head, 0.0F, 0.0F, 0.0F);
    this.body = new ModelPart(this, 16, 16);
    this.body.a(-4.0F, 0.0F, -2.0F, 8, 16, 4);
    this.body.a(0.0F, -4.0F, 0.0F);
    this.body.b(64, 64);
    this.body.i = true;
    setRotation(this.body, 0.0F, 0.0F, 0.0F);
    this.rightarm = new ModelPart(this, 40, 16);
    this.rightarm.a(-3.0F, -2.0F, -2.0F, 4, 15, 4);
    this.rightarm.a(-5.0F, -2.0F, 0.0F);
    this.rightarm.b(64, 64);
    this.rightarm.i = true;
    setRotation(this.rightarm, 0.0F, 0.0F, 0.0F);
    this.leftarm = new ModelPart(this, 40, 16);
    this.leftarm.a(-1.0F, -2.0F, -2.0F, 4, 15, 4);
    this.leftarm.a(5.0F, -2.0F, 0.0F);
    this.leftarm.b(64, 64);
    this.leftarm.i = true;
    setRotation(this.leftarm, 0.0F, 0.0F, 0.0F);
    this.rightleg = new ModelPart(this, 0, 16);
    this.rightleg.a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
    this.rightleg.a(-2.0F, 12.0F, 0.0F);
    this.rightleg.b(64, 64);
    this.rightleg.i = true;
    setRotation(this.rightleg, 0.0F, 0.0F, 0.0F);
    this.lefthorn1 = new ModelPart(this, 32, 0);
    this.lefthorn1.a(0.0F, -1.0F, -1.0F, 2, 2, 2);
    this.lefthorn1.a(4.0F, -10.0F, 1.0F);
    this.lefthorn1.b(64, 64);
    this.lefthorn1.i = true;
    setRotation(this.lefthorn1, 0.0F, 0.0F, 0.0F);
    this.lefthorn2 = new ModelPart(this, 32, 4);
    this.lefthorn2.a(0.0F, -4.0F, -1.0F, 1, 4, 2);
    this.lefthorn2.a(6.0F, -9.0F, 1.0F);
    this.lefthorn2.b(64, 64);
    this.lefthorn2.i = true;
    setRotation(this.lefthorn2, 0.0F, 0.0F, 0.0F);
    this.righthorn1 = new ModelPart(this, 32, 0);
    this.righthorn1.a(-2.0F, -1.0F, -1.0F, 2, 2, 2);
    this.righthorn1.a(-4.0F, -10.0F, 1.0F);
    this.righthorn1.b(64, 64);
    this.righthorn1.i = true;
    setRotation(this.righthorn1, 0.0F, 0.0F, 0.0F);
    this.righthorn2 = new ModelPart(this, 32, 4);
    this.righthorn2.a(-1.0F, -3.0F, -1.0F, 1, 4, 2);
    this.righthorn2.a(-6.0F, -10.0F, 1.0F);
    this.righthorn2.b(64, 64);
    this.righthorn2.i = true;
    setRotation(this.righthorn2, 0.0F, 0.0F, 0.0F);
    this.chest1 = new ModelPart(this, 48, 0);
    this.chest1.a(-2.0F, -3.0F, 0.0F, 4, 7, 1);
    this.chest1.a(0.0F, 1.0F, -3.0F);
    this.chest1.b(64, 64);
    this.chest1.i = true;
    setRotation(this.chest1, 0.0F, 0.0F, 0.0F);
    this.chest2 = new ModelPart(this, 41, 0);
    this.chest2.a(-1.0F, -2.0F, 0.0F, 2, 3, 1);
    this.chest2.a(-3.0F, 0.0F, -3.0F);
    this.chest2.b(64, 64);
    this.chest2.i = true;
    setRotation(this.chest2, 0.0F, 0.0F, 0.0F);
    this.chest3 = new ModelPart(this, 41, 0); 	
    this.chest3.a(-1.0F, -2.0F, 0.0F, 2, 3, 1);
    this.chest3.a(3.0F, 0.0F, -3.0F);
    this.chest3.b(64, 64);
    this.chest3.i = true;
    setRotation(this.chest3, 0.0F, 0.0F, 0.0F);
  }

  @Override
  public void a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    this.leftleg.a(scale);
    this.head.a(scale);
    this.body.a(scale);
    this.rightarm.a(scale);
    this.leftarm.a(scale);
    this.rightleg.a(scale);
    this.lefthorn1.a(scale);
    this.lefthorn2.a(scale);
    this.righthorn1.a(scale);
    this.righthorn2.a(scale);
    this.chest1.a(scale);
    this.chest2.a(scale);
    this.chest3.a(scale);
  }
  
  private void setRotation(ModelPart model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
  
  // Holds both arms out in front, swaying with the swing progress and age.
  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    float swingSin = MathHelper.a(this.p * 3.1415927F);
    float easedSwingSin = MathHelper.a((1.0F - (1.0F - this.p) * (1.0F - this.p)) * 3.1415927F);
    this.f.h = 0.0F;
    this.g.h = 0.0F;
    this.f.g = -(0.1F - swingSin * 0.6F);
    this.g.g = (0.1F - swingSin * 0.6F);
    this.f.f = -1.5707964F;
    this.g.f = -1.5707964F;
    this.f.f -= swingSin * 1.2F - easedSwingSin * 0.4F;
    this.g.f -= swingSin * 1.2F - easedSwingSin * 0.4F;
    this.f.h += MathHelper.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    this.g.h -= MathHelper.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    this.f.f += MathHelper.a(ageInTicks * 0.067F) * 0.05F;
    this.g.f -= MathHelper.a(ageInTicks * 0.067F) * 0.05F;
  }
}
