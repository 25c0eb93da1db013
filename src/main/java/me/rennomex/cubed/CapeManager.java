/*
 * Picks a cape texture path for a player. A gravity cape in armour slot 2 takes precedence.
 * Otherwise the username is matched against the first list, then the second. Null means none of
 * these apply.
 */
package me.rennomex.cubed;

import unnamed.CubedItems;
import unnamed.EntityPlayer;

public class CapeManager {
    public static String[] baconCapes = new String[] {"ExampleUser01", "ExampleUser02"};
    public static String[] mccubedCapes = new String[] {"ExampleUser03", "ExampleUser04", "ExampleUser05", "ExampleUser06", "ExampleUser07", "ExampleUser08", "ExampleUser09", "ExampleUser10", "ExampleUser11", "ExampleUser12", "ExampleUser13", "ExampleUser14"};
	
	public static String getCape(String username, EntityPlayer player) {
        // The slot is null-checked before its itemID is read.
        if (player.inventory.armorInventory[2] != null && player.inventory.armorInventory[2].itemID == CubedItems.gravityCape.itemID) {
        	return "/cubed/items3D/gravityCapeArmorTexture.png";
        }
		for (String name : baconCapes) {
			if (username.equals(name)) {
				return "/cubed/items3D/capeBacon.png";
			}
		}
		// A name in both lists gets the first list's texture, since that loop returns first.
		for (String name : mccubedCapes) {
			if (username.equals(name)) {
				return "/cubed/items3D/capeCubed.png";
			}
		}
		return null;
	}
}
