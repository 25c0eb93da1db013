/*
 * Builds a three-part stand model (a flat foot, a pole and a tilted desk) and draws all three at
 * block pixel scale.
 */
package me.rennomex.cubed;

import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelBookstand extends ModelBase {

	ModelPart foot;
	ModelPart pole;
	ModelPart desk;

	public ModelBookstand()
	{
		this.textureWidth = 64;
		this.textureHeight = 32;

		this.foot = new ModelPart(this, 0, 0);
		this.foot.addBox(-5F, 0.0F, -5F, 10, 2, 10);
		this.foot.setRotationPoint(0.0F, 22F, 0.0F);
		this.foot.setTextureSize(64, 32);

		this.pole = new ModelPart(this, 40, 0);
		this.pole.addBox(-1.5F, 0.0F, -1.5F, 3, 11, 3);
		this.pole.setRotationPoint(0.0F, 11F, 0.0F);
		this.pole.setTextureSize(64, 32);

		this.desk = new ModelPart(this, 0, 12);
		this.desk.addBox(-6F, -1F, -4F, 12, 2, 8);
		this.desk.setRotationPoint(0.0F, 10F, 0.0F);
		this.desk.setTextureSize(64, 32);
		// 0.3926991 radians is 22.5 degrees, tilting the desk about its pivot at height 10.
		this.desk.rotateAngleX = 0.3926991F;
	}

	public void render() {
		// 0.0625 is 1/16, so one model unit is one pixel of a 16-pixel block.
		foot.render(0.0625F);
		pole.render(0.0625F);
		desk.render(0.0625F);
	}

}
