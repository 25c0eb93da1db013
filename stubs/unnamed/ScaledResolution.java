// Stand-in for Minecraft 1.5.2's ScaledResolution: the display's size in GUI pixels, at the largest scale that leaves
// at least 320 by 240 of them.
package unnamed;

public class ScaledResolution
{
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(GameSettings par1GameSettings, int par2, int par3)
    {
        int scale = 1;
        while (par2 / (scale + 1) >= 320 && par3 / (scale + 1) >= 240)
        {
            scale++;
        }
        this.scaledWidth = par2 / scale;
        this.scaledHeight = par3 / scale;
    }

    public int getScaledWidth()
    {
        return this.scaledWidth;
    }

    public int getScaledHeight()
    {
        return this.scaledHeight;
    }

    public double getScaledWidthDouble()
    {
        return this.scaledWidth;
    }

    public double getScaledHeightDouble()
    {
        return this.scaledHeight;
    }
}
