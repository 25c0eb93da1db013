/*
 * Specialises the bow weapon base class as a "Bow" built from five texture layers, each tinted
 * white. It scales the parent's stats: reach is doubled, damage is tripled, knockback drops to 10%
 * and swing speed is halved.
 */
package me.rennomex.cubed;

import unnamed.ItemStack;

public class ItemRandomBow extends ItemRandomBowWeapon {

	public ItemRandomBow(int id) {
		super(id);
	}

	@Override
	public String getMainItemName(ItemStack itemStack) {
		return "Bow";
	}

	@Override
	public int getNumberOfLayers() {
		return 5;
	}

	@Override
	public int getNumberOfTextures(int layer) {
		// Layer 0 has a single texture and layers 1–4 have ten each; any other layer gives -1.
		if (layer == 0) {
			return 1;
		}
		if (layer == 1) {
			return 10;
		}
		if (layer == 2) {
			return 10;
		}
		if (layer == 3) {
			return 10;
		}
		if (layer == 4) {
			return 10;
		}
		return -1;
	}
	
	@Override
	public String getTextureBase(int layer) {
		// Layers outside 0–4 get a null texture base.
		if (layer == 0) {
			return "bowBowstring";
		}
		if (layer == 1) {
			return "bowLimb";
		}
		if (layer == 2) {
			return "bowGripEdge";
		}
		if (layer == 3) {
			return "bowGrip";
		}
		if (layer == 4) {
			return "bowArrow";
		}
		return null;
	}
	
	@Override
	public int[] getColorArray(int layer) {
		if (layer == 0) {
			return new int[] {0xffffff};
		}
		if (layer == 1) {
			return new int[] {0xffffff};
		}
		if (layer == 2) {
			return new int[] {0xffffff};
		}
		if (layer == 3) {
			return new int[] {0xffffff};
		}
		if (layer == 4) {
			return new int[] {0xffffff};
		}
		return null;
	}
	
	@Override
	public float getEntityReachDistance(ItemStack itemStack) {
		return 2.0F*super.getEntityReachDistance(itemStack);
	}	

	@Override
	public float getDamage(ItemStack itemStack) {
		return 3.0F*super.getDamage(itemStack);
	}
	
	@Override
	public float getKnockbackModifier(ItemStack itemStack) {
		return 0.1F*super.getKnockbackModifier(itemStack);
	}
	
	@Override
	public float getSwingSpeedModifier(ItemStack itemStack) {
		return 0.5F*super.getSwingSpeedModifier(itemStack);
	}
	
	@Override
	public int getSwingType(ItemStack itemStack) {
		return 1;
	}

	@Override
	public boolean isLayerMaterialLayer(int layer) {
		// No bow layer takes its colour from the material.
		return false;
	}
}
