// Stand-in for Minecraft 1.5.2's Icon: a named texture region; the whole texture, as nothing is drawn.
package unnamed;

public class Icon
{
    private final String iconName;

    public Icon(String par1Str)
    {
        this.iconName = par1Str;
    }

    public String getIconName()
    {
        return this.iconName;
    }

    public float getMinU()
    {
        return 0.0F;
    }

    public float getMaxU()
    {
        return 1.0F;
    }

    public float getMinV()
    {
        return 0.0F;
    }

    public float getMaxV()
    {
        return 1.0F;
    }

    public float e() { return getMinU(); }
    public float f() { return getMaxU(); }
    public float g() { return getMinV(); }
    public float h() { return getMaxV(); }
}
