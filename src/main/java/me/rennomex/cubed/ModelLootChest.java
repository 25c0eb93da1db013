/*
 * Builds the loot chest's base, lid and lock boxes on a 64x64 texture and renders them at 1/16
 * scale.
 */
package me.rennomex.cubed;

import unnamed.ModelBase;
import unnamed.ModelPart;

public class ModelLootChest extends ModelBase {

	ModelPart base;
	public ModelPart top;
	public ModelPart lock;

	public ModelLootChest()
	{
		this.textureWidth = 64;
		this.textureHeight = 64;

		this.base = new ModelPart(this, 0, 19);
		this.base.addBox(0.0F, 0.0F, 0.0F, 15, 8, 13);
		this.base.setRotationPoint(0.5F, 16F, 1.5F);
		this.base.setTextureSize(64, 64);

		this.top = new ModelPart(this, 0, 0);
		this.top.addBox(0.0F, -4F, -13F, 15, 4, 13);
		// The lid's pivot sits at its back edge (z 14.5), and the box extends 13 units forward
		// from it; the lock shares that pivot, so an equal X rotation turns both together.
		this.top.setRotationPoint(0.5F, 16F, 14.5F);
		this.top.setTextureSize(64, 64);

		this.lock = new ModelPart(this, 0, 0);
		this.lock.addBox(-1.0F, -2F, -14F, 2, 4, 1);
		this.lock.setRotationPoint(8F, 16F, 14.5F);
		this.lock.setTextureSize(64, 64);
	}

	public void render(TileEntityLootChest chest) {
		base.render(0.0625F);
		top.render(0.0625F);
		lock.render(0.0625F);
	}

}
