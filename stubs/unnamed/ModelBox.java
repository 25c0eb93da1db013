// Stand-in for Minecraft 1.5.2's ModelBox: one cuboid of a model part. Rendering hands its six faces to the
// Tessellator, which only counts them; no texture coordinates are worked out.
package unnamed;

public class ModelBox
{
    /** Its six faces, each four corners numbered by bits: 1 for the far x, 2 for the far y, 4 for the far z. */
    private static final int[][] FACES = {{5, 1, 3, 7}, {0, 4, 6, 2}, {5, 4, 0, 1}, {3, 2, 6, 7}, {1, 0, 2, 3}, {4, 5, 7, 6}};

    public final float posX1;
    public final float posY1;
    public final float posZ1;
    public final float posX2;
    public final float posY2;
    public final float posZ2;
    public String boxName;
    private final float[][] corners;

    public ModelBox(ModelPart par1ModelRenderer, int par2, int par3, float par4, float par5, float par6, int par7, int par8, int par9, float par10)
    {
        this.posX1 = par4;
        this.posY1 = par5;
        this.posZ1 = par6;
        this.posX2 = par4 + (float) par7;
        this.posY2 = par5 + (float) par8;
        this.posZ2 = par6 + (float) par9;
        this.corners = new float[][] {{par4 - par10, par5 - par10, par6 - par10}, {this.posX2 + par10, this.posY2 + par10, this.posZ2 + par10}};
    }

    public void render(Tessellator par1Tessellator, float par2)
    {
        par1Tessellator.startDrawingQuads();
        for (int i = 0; i < FACES.length; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                int corner = FACES[i][j];
                par1Tessellator.addVertex(this.corners[corner & 1][0] * par2, this.corners[corner >> 1 & 1][1] * par2, this.corners[corner >> 2 & 1][2] * par2);
            }
        }
        par1Tessellator.draw();
    }

    public ModelBox setBoxName(String par1Str)
    {
        this.boxName = par1Str;
        return this;
    }
}
