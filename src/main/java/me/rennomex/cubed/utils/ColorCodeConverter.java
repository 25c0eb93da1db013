/*
 * Turns formatting color codes into AWT colors and splits packed ARGB integers into their
 * components. codeToColor strips one section sign, lowercases the code, and picks a color from the
 * first remaining character.
 */
package me.rennomex.cubed.utils;

import java.awt.Color;

public class ColorCodeConverter {

    public static Color codeToColor(String code) {
        // Only the first section sign is removed, so "§c" becomes "c"; a code without one passes
        // through unchanged.
        code = code.replaceFirst("\u00A7", "");
        // Lowercasing lets "A" to "F" match the letter branches below.
        code = code.toLowerCase();
        // Only the first character is tested, so "c5" gives (255, 85, 85), and an empty code falls
        // through every branch to black.
        if (code.startsWith("0")) {
            return new Color(0, 0, 0);
        } else if (code.startsWith("1")) {
            return new Color(0, 0, 170);
        } else if (code.startsWith("2")) {
            return new Color(0, 170, 0);
        } else if (code.startsWith("3")) {
            return new Color(0, 170, 170);
        } else if (code.startsWith("4")) {
            return new Color(170, 0, 0);
        } else if (code.startsWith("5")) {
            return new Color(170, 0, 170);
        } else if (code.startsWith("6")) {
            return new Color(255, 170, 0);
        } else if (code.startsWith("7")) {
            return new Color(170, 170, 170);
        } else if (code.startsWith("8")) {
            return new Color(85, 85, 85);
        } else if (code.startsWith("9")) {
            return new Color(85, 85, 255);
        } else if (code.startsWith("a")) {
            return new Color(85, 255, 85);
        } else if (code.startsWith("b")) {
            return new Color(85, 255, 255);
        } else if (code.startsWith("c")) {
            return new Color(255, 85, 85);
        } else if (code.startsWith("d")) {
            return new Color(255, 85, 255);
        } else if (code.startsWith("e")) {
            return new Color(255, 255, 85);
        } else if (code.startsWith("f")) {
            return new Color(0xFFFFFF);
        }
        // invalid codes fall back to black
        return new Color(0);
    }

    public static int[] hexToARGB(int hex) {
        // The & 0xFF mask clears the bits that >> copies in from the sign bit, so 0x80FF8000 gives
        // {128, 255, 128, 0} instead of a negative alpha.
        int a = (hex >> 24) & 0xFF;
        int r = (hex >> 16) & 0xFF;
        int g = (hex >> 8) & 0xFF;
        int b = hex & 0xFF;

        int[] argb = { a, r, g, b };

        return argb;
    }

}
