/*
 * Builds a relic block model from seven boxes and draws it from a TileEntityRelic's state. While
 * the relic is activated, the four corner poles spin about their vertical axes at a speed that
 * rises in steps as activatedTicks grows; otherwise their angle is reset to zero. The constructor
 * sets all geometry once, and render reads the relic's activated, activatedTicks and ticksExisted
 * before drawing every part at one sixteenth scale.
 */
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
		this.textureWidth = 64;
		this.textureHeight = 32;

		this.base = new ModelPart(this, 0, 0);
		// The box spans y -4 to 1 around the rotation point at y 23, which is 19 to 24. base2 (17
		// to 19) sits directly on it, and midPole (13 to 17) sits on base2.
		this.base.addBox(0.0F, -4F, 0.0F, 12, 5, 12);
		this.base.setRotationPoint(-6F, 23F, -6F);
		this.base.setTextureSize(64, 32);
		this.base.mirror = true;
		this.setRotation(this.base, 0.0F, 0.0F, 0.0F);
		
		this.base2 = new ModelPart(this, 0, 18);
		this.base2.addBox(0.0F, 0F, 0.0F, 8, 2, 8);
		this.base2.setRotationPoint(-4F, 17F, -4F);
		this.base2.setTextureSize(64, 32);
		this.base2.mirror = true;
		this.setRotation(this.base2, 0.0F, 0.0F, 0.0F);
		
		this.pole1 = new ModelPart(this, 56, 0);
		this.pole1.addBox(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole1.setRotationPoint(-5F, 18F, 5F);
		this.pole1.setTextureSize(64, 32);
		this.pole1.mirror = true;
		this.setRotation(this.pole1, 0.0F, 0.0F, 0.0F);
		
		this.pole2 = new ModelPart(this, 56, 10);
		this.pole2.addBox(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole2.setRotationPoint(5F, 18F, 5F);
		this.pole2.setTextureSize(64, 32);
		this.pole2.mirror = true;
		this.setRotation(this.pole2, 0.0F, 0.0F, 0.0F);
		
		this.pole3 = new ModelPart(this, 48, 20);
		this.pole3.addBox(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole3.setRotationPoint(-5F, 18F, -5F);
		this.pole3.setTextureSize(64, 32);
		this.pole3.mirror = true;
		this.setRotation(this.pole3, 0.0F, 0.0F, 0.0F);
		
		this.pole4 = new ModelPart(this, 56, 20);
		this.pole4.addBox(-1.0F, -7F, -1.0F, 2, 8, 2);
		this.pole4.setRotationPoint(5F, 18F, -5F);
		this.pole4.setTextureSize(64, 32);
		this.pole4.mirror = true;
		this.setRotation(this.pole4, 0.0F, 0.0F, 0.0F);

		this.midPole = new ModelPart(this, 33, 18);
		this.midPole.addBox(-1.0F, -3F, -1.0F, 2, 4, 2);
		this.midPole.setRotationPoint(0F, 16F, 0F);
		this.midPole.setTextureSize(64, 32);
		this.midPole.mirror = true;
		this.setRotation(this.midPole, 0.0F, 0.0F, 0.0F);
	}
	
	private void setRotation(ModelPart model, float x, float y, float z) {
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}

	public void render(TileEntityRelic relic) {
		if (relic.activated) {
			// i is the tick divisor. With activatedTicks at 100, i is 2, so the angle advances one
			// step every two ticks; at 150 and above it advances every tick.
			int i = 3;
			if (relic.activatedTicks < 75) {
				i = 3;
			} else if (relic.activatedTicks < 150){
				i = 2;
			} else {
				i = 1;
			}
			// All four poles share one angle, and masking with 359 keeps it between 0 and 359.
			pole4.rotateAngleY = pole3.rotateAngleY = pole2.rotateAngleY = pole1.rotateAngleY = (relic.ticksExisted / i) & 359;
		} else {
			pole4.rotateAngleY = pole3.rotateAngleY = pole2.rotateAngleY = pole1.rotateAngleY = 0.0F;
		}
		base.render(0.0625F);
		base2.render(0.0625F);
		pole1.render(0.0625F);
		pole2.render(0.0625F);
		pole3.render(0.0625F);
		pole4.render(0.0625F);
		midPole.render(0.0625F);
		
	}

}
