/*
 * Maps an item to an armor slot by item ID: the oxygen tank and the gravity cape both give 1, and
 * every other item gives -1.
 */
package me.rennomex.cubed.utils;

import unnamed.CubedItems;
import unnamed.Item;

public class ArmorHelper {
    public static int getArmorSlot(Item item) {
        if (item.itemID == CubedItems.oxygenTank.itemID) {
            return 1;
        } else if (item.itemID == CubedItems.gravityCape.itemID) {
            return 1;
        } else {
            return -1;
        }
    }
}
