// Stand-in for Minecraft 1.5.2's MathHelper, under its readable and obfuscated names.
package unnamed;

import java.util.Random;

public class MathHelper
{
    public static float sin(float par0)
    {
        // Computed exactly here, unlike Minecraft, which reads sine and cosine from a lookup
        // table, so values can differ slightly.
        return (float) Math.sin(par0);
    }

    public static float cos(float par0)
    {
        return (float) Math.cos(par0);
    }

    public static float sqrt_float(float par0)
    {
        return (float) Math.sqrt(par0);
    }

    public static float sqrt_double(double par0)
    {
        return (float) Math.sqrt(par0);
    }

    public static int floor_float(float par0)
    {
        int i = (int) par0;
        return par0 < (float) i ? i - 1 : i;
    }

    public static int floor_double(double par0)
    {
        int i = (int) par0;
        return par0 < (double) i ? i - 1 : i;
    }

    public static int floor(double par0)
    {
        return floor_double(par0);
    }

    public static int floorDouble(double par0)
    {
        return floor_double(par0);
    }

    public static int roundToInt(double par0)
    {
        return (int) Math.round(par0);
    }

    public static String formatNumber(double par0)
    {
        return String.valueOf(floor_double(par0));
    }

    public static int getRandomIntegerInRange(Random par0Random, int par1, int par2)
    {
        return par1 >= par2 ? par1 : par0Random.nextInt(par2 - par1 + 1) + par1;
    }

    public static int getRandomIntInRange(Random par0Random, int par1, int par2)
    {
        return getRandomIntegerInRange(par0Random, par1, par2);
    }

    public static int nextIntInRange(Random par0Random, int par1, int par2)
    {
        return getRandomIntegerInRange(par0Random, par1, par2);
    }

    public static int randomRange(Random par0Random, int par1, int par2)
    {
        return getRandomIntegerInRange(par0Random, par1, par2);
    }

    public static int randomInRange(Random par0Random, int par1, int par2)
    {
        return getRandomIntegerInRange(par0Random, par1, par2);
    }

    public static boolean stringNullOrLengthZero(String par0Str)
    {
        return par0Str == null || par0Str.length() == 0;
    }

    public static float a(float par0) { return sin(par0); }
    public static float b(float par0) { return cos(par0); }
    public static float c(float par0) { return sqrt_float(par0); }
    public static int c(double par0) { return floor_double(par0); }
    public static int d(float par0) { return floor_float(par0); }
    public static int a(Random par0Random, int par1, int par2) { return getRandomIntegerInRange(par0Random, par1, par2); }
    public static boolean a(String par0Str) { return stringNullOrLengthZero(par0Str); }
}
