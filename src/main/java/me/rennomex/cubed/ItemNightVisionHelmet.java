package me.rennomex.cubed;

import unnamed.EnumArmorMaterial;
import unnamed.ItemArmor;

/**
 * An iron helmet; worn, it switches on the shader's night vision (ShaderHelper).
 */
public class ItemNightVisionHelmet extends ItemArmor {

	public ItemNightVisionHelmet(int id) {
		super(id, EnumArmorMaterial.IRON, 2, 0);
	}
}
