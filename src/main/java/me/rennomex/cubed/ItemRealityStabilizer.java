package me.rennomex.cubed;

import unnamed.EnumArmorMaterial;
import unnamed.ItemArmor;

/**
 * A helmet that keeps the player's view steady in the Surreality; EntityPlayerAddition wears it out there.
 */
public class ItemRealityStabilizer extends ItemArmor {

	public ItemRealityStabilizer(int id, EnumArmorMaterial material, int renderIndex, int armorType) {
		super(id, material, renderIndex, armorType);
	}
}
