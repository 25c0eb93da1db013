/*
 * Replaces the texture engine with a version that loads, uploads and binds nothing. Lookups answer
 * 0 for texture IDs, null for pixel data and texture objects, and false for isTextureLoaded, while
 * deleting, unloading, ticking and resetting are empty. The four-argument uploadTextureImage is
 * the one override that still passes through to the superclass.
 */
package me.rennomex.cubed.stubs;

import java.awt.image.BufferedImage;

import unnamed.GameSettings;
import unnamed.ImageBuffer;
import unnamed.RenderEngine;
import unnamed.TexturePackList;
import unnamed.TextureObject;

public class RenderEngineStub extends RenderEngine {
    public RenderEngineStub(TexturePackList par1TexturePackList, GameSettings par2GameSettings) {
        super(par1TexturePackList, par2GameSettings);
    }

    @Override
    public int[] getTextureData(String par1Str) {
        return null;
    }

    @Override
    public int getTexture(String par1Str) {
        return 0;
    }

    private BufferedImage unwrapImageByColumns(BufferedImage par1BufferedImage) {
        return null;
    }

    @Override
    public int allocateTexture(BufferedImage par1BufferedImage) {
        return 0;
    }

    @Override
    public void uploadTextureImage(BufferedImage par1BufferedImage, int par2) {}

    @Override
    public void uploadTextureData(int[] par1ArrayOfInteger, int par2, int par3, int par4) {}

    @Override
    public void bindTexture(int par1) {}

    @Override
    public int loadTexture(String par1Str, String par2Str) {
        return 0;
    }

    @Override
    public boolean isTextureLoaded(String par1Str) {
        return false;
    }

    /**
     * Returns null rather than a TextureObject, so callers must not dereference the result.
     */
    @Override
    public TextureObject loadTexture(String par1Str, ImageBuffer par2IImageBuffer) {
        return null;
    }

    @Override
    public void deleteTexture(String par1Str) {}

    @Override
    public void tick() {}

    @Override
    public void reset() {}

    @Override
    public void unloadTexture(String par1Str) {}

    @Override
    public void setupColoredTextureExt(BufferedImage par1BufferedImage, int par2, boolean par3, boolean par4, float r, float g, float b) {}

    /**
     * Unlike the two-argument overload above, this one hands all four arguments unchanged to the
     * inherited implementation.
     */
    @Override
    public void uploadTextureImage(BufferedImage par1BufferedImage, int par2, boolean par3, boolean par4) {
        super.uploadTextureImage(par1BufferedImage, par2, par3, par4);
    }
}
