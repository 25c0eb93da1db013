// Stand-in for Minecraft 1.5.2's RenderEngine. Nothing is uploaded to a graphics card: it only hands out texture names.
package unnamed;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class RenderEngine
{
    private Map textureMap = new HashMap();
    private int nextTextureName = 1;
    public int boundTexture;

    public RenderEngine(TexturePackList par1TexturePackList, GameSettings par2GameSettings) {}

    public int[] getTextureData(String par1Str)
    {
        return new int[0];
    }

    public int getTexture(String par1Str)
    {
        Integer texture = (Integer) this.textureMap.get(par1Str);
        if (texture == null)
        {
            texture = Integer.valueOf(allocateTexture(null));
            this.textureMap.put(par1Str, texture);
        }
        return texture.intValue();
    }

    public int allocateTexture(BufferedImage par1BufferedImage)
    {
        // The image is ignored and each call just takes the next number, counting from 1, whereas
        // Minecraft's RenderEngine uploads the image under a name it gets from OpenGL.
        return this.nextTextureName++;
    }

    public void uploadTextureImage(BufferedImage par1BufferedImage, int par2) {}

    public void uploadTextureImage(BufferedImage par1BufferedImage, int par2, boolean par3, boolean par4) {}

    public void uploadTextureData(int[] par1ArrayOfInteger, int par2, int par3, int par4) {}

    public void setupColoredTextureExt(BufferedImage par1BufferedImage, int par2, boolean par3, boolean par4, float r, float g, float b) {}

    public void bindTexture(int par1)
    {
        this.boundTexture = par1;
    }

    public void bindTexture(String par1Str)
    {
        bindTexture(getTexture(par1Str));
    }

    public int loadTexture(String par1Str, String par2Str)
    {
        return getTexture(par1Str);
    }

    public boolean isTextureLoaded(String par1Str)
    {
        return this.textureMap.containsKey(par1Str);
    }

    public TextureObject loadTexture(String par1Str, ImageBuffer par2IImageBuffer)
    {
        TextureObject texture = new TextureObject();
        texture.textureName = getTexture(par1Str);
        return texture;
    }

    public void deleteTexture(String par1Str)
    {
        this.textureMap.remove(par1Str);
    }

    public void unloadTexture(String par1Str)
    {
        deleteTexture(par1Str);
    }

    public void tick() {}

    public void reset()
    {
        this.textureMap.clear();
    }

    public void b(String par1Str) { bindTexture(par1Str); }

    // added for rendering
    public int a(String par1Str, String par2Str) { return loadTexture(par1Str, par2Str); }
}
