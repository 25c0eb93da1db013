/*
 * Replaces the font renderer with a version that draws nothing and reports every measurement as
 * zero. The bidi and unicode flags can be set but are not stored, so both getters always return
 * false. Trimming returns null instead of a string, while wrapping hands the input back whole.
 */
package me.rennomex.cubed.stubs;

import java.util.Collections;
import java.util.List;

import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.RenderEngine;

public class FontRendererStub extends FontRenderer {
    public FontRendererStub(GameSettings par1GameSettings, String par2Str, RenderEngine par3RenderEngine, boolean par4) {
        super(par1GameSettings, par2Str, par3RenderEngine, par4);
    }

    /**
     * Each drawString variant, with or without shadow, renders nothing and returns 0.
     */
    @Override
    public int drawString(String par1Str, int par2, int par3, int par4) {
        return 0;
    }

    @Override
    public int drawStringWithShadow(String par1Str, int par2, int par3, int par4) {
        return 0;
    }

    @Override
    public int drawString(String par1Str, int par2, int par3, int par4, boolean par5) {
        return 0;
    }

    @Override
    public int getStringWidth(String par1Str) {
        return 0;
    }

    @Override
    public int getCharWidth(char par1) {
        return 0;
    }

    @Override
    public String trimStringToWidth(String par1Str, int par2) {
        return null;
    }

    @Override
    public String trimStringToWidth(String par1Str, int par2, boolean par3) {
        return null;
    }

    @Override
    public void drawSplitString(String par1Str, int par2, int par3, int par4, int par5) {}

    @Override
    public int sizeStringToWidth(String par1Str, int par2) {
        return 0;
    }

    @Override
    public void setBidiFlag(boolean par1) {}

    @Override
    public boolean getBidiFlag() {
        return false;
    }

    @Override
    public void setUnicodeFlag(boolean par1) {}

    /**
     * Returns the whole input as a single line, so a caller looping over wrapped lines still gets
     * the text; the list from Collections.singletonList cannot be modified.
     */
    @Override
    public List listFormattedStringToWidth(String par1Str, int par2) {
        return Collections.singletonList(par1Str);
    }

    @Override
    public boolean getUnicodeFlag() {
        return false;
    }
}
