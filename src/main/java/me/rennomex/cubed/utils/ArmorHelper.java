package me.rennomex.cubed.utils;

import unnamed.CubedItems;
import unnamed.Item;

public class ArmorHelper {
    public static int getArmorSlot(Item item) {
        if (item.id == CubedItems.oxygenTank.id) {
            return 1;
        } else if (item.id == CubedItems.gravityCape.id) {
            return 1;
        } else {
            return -1;
        }
    }
}
