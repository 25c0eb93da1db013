// Stand-in for Minecraft 1.5.2's Tessellator. Nothing is drawn here: it only counts the vertices it is given.
package unnamed;

public class Tessellator
{
    public static final Tessellator instance = new Tessellator();
    public static final Tessellator a = instance;
    public int vertexCount;
    public boolean isDrawing;
    public int color;
    public float normalX;
    public float normalY;
    public float normalZ;
    public boolean useMultiTexture;

    /**
     * There is no check that drawing has already begun, whereas Minecraft's Tessellator throws an
     * IllegalStateException in that case.
     */
    public void startDrawing(int par1)
    {
        this.isDrawing = true;
        this.vertexCount = 0;
    }

    public void startDrawingQuads()
    {
        startDrawing(7);
    }

    public void addVertex(double par1, double par3, double par5)
    {
        this.vertexCount++;
    }

    public void addVertexWithUV(double par1, double par3, double par5, double par7, double par9)
    {
        addVertex(par1, par3, par5);
    }

    public void setColorRGBA_I(int par1, int par2)
    {
        this.color = par1 & 0xFFFFFF | (par2 & 255) << 24;
    }

    public void setColorRGBA(float par1, float par2, float par3, float par4)
    {
        // Components are not clamped here, so a value above 1.0F runs into the next byte, whereas
        // Minecraft's clamps each component to 0..255 before packing.
        this.color = (int) (par4 * 255.0F) << 24 | (int) (par1 * 255.0F) << 16 | (int) (par2 * 255.0F) << 8 | (int) (par3 * 255.0F);
    }

    public void setColorOpaque(int par1)
    {
        setColorRGBA_I(par1, 255);
    }

    public void setNormal(float par1, float par2, float par3)
    {
        this.normalX = par1;
        this.normalY = par2;
        this.normalZ = par3;
    }

    public int draw()
    {
        this.isDrawing = false;
        return this.vertexCount;
    }

    public void b() { startDrawingQuads(); }
    public void b(int par1) { startDrawing(par1); }
    public void a(double par1, double par3, double par5, double par7, double par9) { addVertexWithUV(par1, par3, par5, par7, par9); }
    public void a(double par1, double par3, double par5) { addVertex(par1, par3, par5); }
    public void a(int par1, int par2) { setColorRGBA_I(par1, par2); }
    public void b(float par1, float par2, float par3) { setNormal(par1, par2, par3); }
    public int a() { return draw(); }
}
