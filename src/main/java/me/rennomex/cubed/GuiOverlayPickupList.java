/*
 * Keeps a shared static list of recent item pickups and draws it as fading text lines at the top
 * left of the screen. initialize must run first, since the list is only created there.
 * addItemPickup merges pickups by display name and sorts the list. Each handleInfoMessage call
 * ages every entry, drops old ones and draws up to 20 lines.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

import unnamed.EnumRarity;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.ModLoader;

public class GuiOverlayPickupList {
    private static List itemPickups;
    
    public static void initialize() {
        itemPickups = new ArrayList();
    }
    
    public static void handleInfoMessage() {
        for (int i = 0; i < itemPickups.size(); i++) {
            // Entries older than 400 calls are dropped before the rest are aged.
            if (((ItemPickup)itemPickups.get(i)).updateCounter > 400) {
                itemPickups.remove(i);
            }
        }
        
        for (Iterator iterator = itemPickups.iterator(); iterator.hasNext();) {
            ItemPickup item = (ItemPickup)iterator.next();
            item.updateCounter++;
        }
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glPushMatrix();
        byte maxShown = 20;
        
        for (int index = 0; index < itemPickups.size() && index < maxShown; index++) {
            if (((ItemPickup)itemPickups.get(index)).updateCounter < 400) {
                // Opacity stays full until the counter reaches 180 and then fades by its square.
                // At 190 it is (1 - 0.95) * 10 = 0.5, squared to 0.25, giving alpha 63. From 200
                // on it is 0 and the entry is not drawn, though it is kept until 400.
                double opacity = ((ItemPickup)itemPickups.get(index)).updateCounter / 200D;
                opacity = 1.0D - opacity;
                opacity *= 10D;
                if (opacity < 0.0D) {
                    opacity = 0.0D;
                }
                
                if (opacity > 1.0D) {
                    opacity = 1.0D;
                }
                
                opacity *= opacity;
                int alpha = (int)(255D * opacity);
                if (alpha > 0) {
                    int x = 2;
                    // Lines are 9 pixels apart, so index 2 is drawn at y 18, plus the 2-pixel
                    // offset below.
                    int y = -index * -9;
                    String message = getMessage((ItemPickup)itemPickups.get(index));
                    // move the list below the debug screen
                    if (ModLoader.getMinecraftInstance().gameSettings.showDebugInfo) {
                        y += 122;
                    }
                    
                    if (alpha < 10) {
                        alpha = 10;
                    }
                    // The alpha is shifted into the top byte of the color value.
                    ModLoader.getMinecraftInstance().fontRenderer.drawString(message, x, y + 2, 16777215 + (alpha << 24));
                }
            }
        }
        
        GL11.glPopMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }
    
    public static void addItemPickup(ItemStack stack) {
        boolean found = false;
        for (Iterator iterator = itemPickups.iterator(); iterator.hasNext();) {
            ItemPickup itemPickup = (ItemPickup)iterator.next();
            // Stacks match by display name, so a repeat pickup adds its count to the stored stack
            // and restarts its timer instead of adding a line.
            if (itemPickup.item.getItem().getItemDisplayName(itemPickup.item).equals(stack.getItem().getItemDisplayName(stack))) {
                itemPickup.item.stackSize += stack.stackSize;
                itemPickup.updateCounter = 0;
                found = true;
                break;
            }
        }
        
        if (!found) {
            itemPickups.add(new ItemPickup(stack));
        }
        
        Collections.sort(itemPickups);
    }
    
    private static String getMessage(ItemPickup itemPickup) {
        ItemStack itemStack = itemPickup.item;
        
        Item item = itemStack.getItem();
        EnumRarity rarity = item.getRarity(itemStack);
        String msg = "\u00a7fPicked up: \u00a7";
        // The color code is the rarity color as a hex digit; common items use 14, written as e.
        msg += Integer.toHexString(rarity != EnumRarity.common? rarity.rarityColor:14);
        // The count is shown only above one, as in " x 3".
        msg += item.getItemDisplayName(itemStack) + (itemStack.stackSize > 1? " x " + itemStack.stackSize:"");
        
        return msg;
    }
}
