package me.rennomex.cubed;

import unnamed.EnumArmorMaterial;
import unnamed.ItemArmor;

/**
 * Boots, an armour piece (the mod gives them no other behaviour).
 */
public class ItemMoonBoots extends ItemArmor {

	public ItemMoonBoots(int id, EnumArmorMaterial material, int renderIndex, int armorType) {
		super(id, material, renderIndex, armorType);
	}
}
