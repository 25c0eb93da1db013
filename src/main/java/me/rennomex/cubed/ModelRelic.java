package me.rennomex.cubed;

import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelRelic extends ModelBase {

	ModelPart base;
	ModelPart base2;
	ModelPart pole1;
	ModelPart pole2;
	ModelPart pole3;
	ModelPart pole4;
	ModelPart midPole;
			
	ModelPart test;
	
	public ModelRelic()
	{
		this.t = 64;
		this.u = 32;

		this.base = new ModelPart(this, 0, 0);
		this.base.a(0.0F, -4F, 0.0F, 12, 5, 12);
		this.base.a(-6F, 23F, -6F);
		this.base.b(64, 32);
		this.base.i = true;
		this.setRotation(this.base, 0.0F, 0.0F, 0.0F);
		
		this.base2 = new ModelPart(this, 0, 18);
		this.base2.a(0.0F, 0F, 0.0F, 8, 2, 8);
		this.base2.a(-4F, 17F, -4F);
		this.base2.b(64, 32);
		this.base2.i = true;
		this.setRotation(this.base2, 0.0F, 0.0F, 0.0F);
		
		this.pole1 = new ModelPart(this, 56, 0);
		this.pole1.a(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole1.a(-5F, 18F, 5F);
		this.pole1.b(64, 32);
		this.pole1.i = true;
		this.setRotation(this.pole1, 0.0F, 0.0F, 0.0F);
		
		this.pole2 = new ModelPart(this, 56, 10);
		this.pole2.a(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole2.a(5F, 18F, 5F);
		this.pole2.b(64, 32);
		this.pole2.i = true;
		this.setRotation(this.pole2, 0.0F, 0.0F, 0.0F);
		
		this.pole3 = new ModelPart(this, 48, 20);
		this.pole3.a(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole3.a(-5F, 18F, -5F);
		this.pole3.b(64, 32);
		this.pole3.i = true;
		this.setRotation(this.pole3, 0.0F, 0.0F, 0.0F);
		
		this.pole4 = new ModelPart(this, 56, 20);
		this.pole4.a(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole4.a(5F, 18F, -5F);
		this.pole4.b(64, 32);
		this.pole4.i = true;
		this.setRotation(this.pole4, 0.0F, 0.0F, 0.0F);

		this.midPole = new ModelPart(this, 33, 18);
		this.midPole.a(-1.0F, -3F, -1.0F, 2, 4, 2);
		this.midPole.a(0F, 16F, 0F);
		this.midPole.b(64, 32);
		this.midPole.i = true;
		this.setRotation(this.midPole, 0.0F, 0.0F, 0.0F);
	}
	
	private void setRotation(ModelPart model, float x, float y, float z) {
		model.f = x;
		model.g = y;
		model.h = z;
	}

	public void render(TileEntityRelic relic) {
		if (relic.activated) {
			int i = 3;
			if (relic.activatedTicks < 75) {
				i = 3;
			} else if (relic.activatedTicks < 150){
				i = 2;
			} else {
				i = 1;
			}
			pole4.g = pole3.g = pole2.g = pole1.g = (relic.ticksExisted / i) & 359;
		} else {
			pole4.g = pole3.g = pole2.g = pole1.g = 0.0F;
		}
		base.a(0.0625F);
		base2.a(0.0625F);
		pole1.a(0.0625F);
		pole2.a(0.0625F);
		pole3.a(0.0625F);
		pole4.a(0.0625F);
		midPole.a(0.0625F);
		
	}

}
